/*
 * Builds four fixed, insertion-ordered tables of SearchLabel entries for goods search filters:
 * price ranges with min and max bounds, sort options, state filters and categories. The
 * constructor fills every table, so each new instance starts with the same entries. The getters
 * hand out the live maps and the setters replace them whole. getCateUrl maps a numeric category
 * value back to its category key by scanning cateLabels.
 */
package com.garrolia.framework.searcher.model;

import java.util.LinkedHashMap;

public class GoodsSearchConstant {
	
	private LinkedHashMap<String,SearchLabel> priceLables = new LinkedHashMap<String,SearchLabel>();
	
	private LinkedHashMap<String,SearchLabel> sortLables;
	
	private LinkedHashMap<String,SearchLabel> stateLables;
	
	private LinkedHashMap<String,SearchLabel> cateLabels;
	
	public GoodsSearchConstant(){
		// One variable is reused, but each entry gets a fresh SearchLabel before it is filled, so
		// no two map entries share an object.
		SearchLabel labels = new SearchLabel();
		labels.setLabel("0-1000");
		labels.setValue("1");
		labels.setMin(0);
		labels.setMax(1000);
		// Price, sort and state entries are keyed by the same string passed to setValue, so a
		// lookup by key returns the label whose value matches it.
		priceLables.put("1", labels);
		
		labels = new SearchLabel();
		labels.setLabel("1000-5000");
		labels.setValue("2");
		// Adjacent ranges share their boundary: 1000 is the max here and the min of the next
		// range.
		labels.setMin(1000);
		labels.setMax(5000);
		priceLables.put("2", labels);
		
		labels = new SearchLabel();
		labels.setLabel("5000-10000");
		labels.setValue("3");
		labels.setMin(5000);
		labels.setMax(10000);
		priceLables.put("3", labels);
		
		labels = new SearchLabel();
		labels.setLabel("10000以上");
		labels.setValue("4");
		labels.setMin(10000);
		// The open-ended top range is given a finite cap of 1000000 so that it still has a max.
		labels.setMax(1000000);
		priceLables.put("4", labels);
		
		// Sort entries go in as keys 0, 1, 4, 2, 3, and LinkedHashMap iterates in that insertion
		// order rather than in key order.
		sortLables = new LinkedHashMap<String, SearchLabel>();
		
		labels = new SearchLabel();
		labels.setLabel("默认");
		labels.setValue("0");
		sortLables.put("0", labels);
		labels = new SearchLabel();
		
		labels.setLabel("最新");
		labels.setValue("1");
		sortLables.put("1", labels);
		labels = new SearchLabel();
		
		labels.setLabel("人气");
		labels.setValue("4");
		sortLables.put("4", labels);
		labels = new SearchLabel();
		
		labels.setLabel("价格低到高");
		labels.setValue("2");
		sortLables.put("2", labels);
		labels = new SearchLabel();
		
		labels.setLabel("价格高到低");
		labels.setValue("3");
		sortLables.put("3", labels);
		// State and sort entries set only a label and a value; min, max and url are not set here.
		stateLables = new LinkedHashMap<String, SearchLabel>();
		
		labels = new SearchLabel();
		labels.setLabel("仅看有货");
		labels.setValue("1");
		stateLables.put("1", labels);
		labels = new SearchLabel();
		
		labels.setLabel("仅看直邮");
		labels.setValue("2");
		stateLables.put("2", labels);
		labels = new SearchLabel();
		
		labels.setLabel("仅看赠送保养的商品");
		labels.setValue("3");
		stateLables.put("3", labels);
		labels = new SearchLabel();
		
		labels.setLabel("参加公益活动商品");
		labels.setValue("4");
		stateLables.put("4", labels);
		labels = new SearchLabel();
		
		labels.setLabel("降价");
		labels.setValue("5");
		stateLables.put("5", labels);
		labels = new SearchLabel();
		
		labels.setLabel("仅看活动价商品");
		labels.setValue("6");
		stateLables.put("6", labels);
		labels = new SearchLabel();
		
		labels.setLabel("货到付款");
		labels.setValue("7");
		stateLables.put("7", labels);
		// Category entries are keyed by the same string passed to setUrl, while the value holds a
		// numeric code as a string, so lookup by code needs the scan in getCateUrl.
		cateLabels = new LinkedHashMap<String, SearchLabel>();
		labels = new SearchLabel();
		labels.setLabel("包包");
		labels.setValue("83");
		labels.setUrl("bag");
		cateLabels.put("bag", labels);
		labels = new SearchLabel();
		
		labels.setLabel("鞋子");
		labels.setValue("85");
		labels.setUrl("shoes");
		cateLabels.put("shoes", labels);
		labels = new SearchLabel();
		labels.setLabel("手表");
		labels.setValue("88");
		labels.setUrl("watch");
		cateLabels.put("watch", labels);
		
		labels = new SearchLabel();
		labels.setLabel("配饰");
		labels.setUrl("acc");
		labels.setValue("84");
		cateLabels.put("acc", labels);
		labels = new SearchLabel();
		
		labels.setLabel("服装");
		labels.setValue("86");
		labels.setUrl("yifu");
		cateLabels.put("yifu", labels);
		labels = new SearchLabel();
		
		labels.setLabel("首饰");
		labels.setValue("87");
		labels.setUrl("shoushi");
		cateLabels.put("shoushi", labels);
		labels = new SearchLabel();
		
		labels.setLabel("配件");
		labels.setValue("89");
		labels.setUrl("peijian");
		cateLabels.put("peijian", labels);
	}

	/**
	 * Returns the map itself, so changes a caller makes to it alter this instance's table.
	 */
	public LinkedHashMap<String, SearchLabel> getPriceLables() {
		return priceLables;
	}

	public void setPriceLables(LinkedHashMap<String, SearchLabel> priceLables) {
		this.priceLables = priceLables;
	}

	public LinkedHashMap<String, SearchLabel> getSortLables() {
		return sortLables;
	}

	public void setSortLables(LinkedHashMap<String, SearchLabel> sortLables) {
		this.sortLables = sortLables;
	}

	public LinkedHashMap<String, SearchLabel> getStateLables() {
		return stateLables;
	}

	public void setStateLables(LinkedHashMap<String, SearchLabel> stateLables) {
		this.stateLables = stateLables;
	}

	public LinkedHashMap<String, SearchLabel> getCateLabels() {
		return cateLabels;
	}

	public void setCateLabels(LinkedHashMap<String, SearchLabel> cateLabels) {
		this.cateLabels = cateLabels;
	}
	
	/**
	 * Compares each entry's value with cate turned into a string and returns the first matching
	 * key, or null if none matches. For example, getCateUrl(85) finds the entry with value "85"
	 * and returns "shoes". Every entry needs a non-null value, because a null one makes the equals
	 * call throw.
	 */
	public String getCateUrl(int cate){
		for (String tmp : this.cateLabels.keySet()) {
			if(cateLabels.get(tmp).getValue().equals(cate+"")){
				return tmp;
			}
		}
		return null;
	}
	
	
}
