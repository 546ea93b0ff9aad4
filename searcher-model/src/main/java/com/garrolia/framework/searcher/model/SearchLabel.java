/*
 * Holds one search filter option: the displayed label, the value used as the filter, a URL name
 * and, for price options, the lower and upper bounds of the range. It is a plain mutable bean with
 * getters and setters.
 */
package com.garrolia.framework.searcher.model;

/**
 * 搜索筛选项对象
 */
public class SearchLabel {

	// 显示名称
	private String label;

	// 筛选值
	private String value;

	// 链接名
	private String url;

	// 价格区间下限
	private int min;

	// 价格区间上限
	private int max;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * min and max stay 0 unless a setter assigns them, as with options that are not prices.
	 */
	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
