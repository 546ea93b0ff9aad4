/*
 * Holds the settings for one search request: the field list to return, paging, sort rule, keyword,
 * grouping and facet options, all with defaults. It can be shallow-copied with clone.
 */
package com.garrolia.framework.searcher.model;

/**
 * 搜索参数对象
 */
public class SearchParam implements Cloneable {


	/**
	 * Default comma-separated field list, used unless setFl receives a non-blank value.
	 */
	public String fl = "goodsId,goodsName,salePrice,goodsThumb," +
			"usageStateName,brandId,brandName,purchasePrice," +
			"discount,state,publishTime,brushTime,gloveId" +
			",commonwealRate,soldStatus,labelIds,keyTag,washBonusId,bonusId,activityIds,activityType,activityTypeName,bizType" +
			",isMerchantAuth,labelImg,goodsState,cashOnDelivery,goodsSize,subCateId" +
			",userId,isNew,firstPrice";

	// 每次返回几行
	public int rows = 15;

	// 页码
	public int pageNo = 1;

	// 排序规则
	public String rankSort;

	// 关键词
	public String keyword;

	// 分组字段
	public String groupField;

	// 每组查询个数
	public int groupLimit;

	// 统计字段
	public String facetField;

	// 统计字段限制
	public int facetLimit;


	public String getFl() {
		return fl;
	}

	public void setFl(String fl) {
		// A null or whitespace-only argument is ignored, so the previous field list stays in
		// place.
		if(fl != null && fl.trim().length() > 0){
			this.fl = fl;
		}
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public String getRankSort() {
		return rankSort;
	}

	public void setRankSort(String rankSort) {
		this.rankSort = rankSort;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// The null result is returned only when Object.clone throws
			// CloneNotSupportedException.
			return null;
		}
	}

	public String getGroupField() {
		return groupField;
	}

	public void setGroupField(String groupField) {
		this.groupField = groupField;
	}

	/**
	 * groupLimit and facetLimit default to 0 when not set.
	 */
	public int getGroupLimit() {
		return groupLimit;
	}

	public String getFacetField() {
		return facetField;
	}

	public int getFacetLimit() {
		return facetLimit;
	}

	public void setGroupLimit(int groupLimit) {
		this.groupLimit = groupLimit;
	}

	public void setFacetField(String facetField) {
		this.facetField = facetField;
	}

	public void setFacetLimit(int facetLimit) {
		this.facetLimit = facetLimit;
	}
}
