/*
 * Checks the fixed option tables of GoodsSearchConstant and the lookup of category URLs by id.
 * Keys are compared as ordered lists, so the maps must keep their insertion order.
 */
package com.garrolia.framework.searcher.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class GoodsSearchConstantTest {

	@Test
	public void optionTablesAndCategoryUrl() {
		GoodsSearchConstant constant = new GoodsSearchConstant();

		// Price option 2 covers 1000 to 5000, and its bounds are held in min and max.
		assertEquals(Arrays.asList("1", "2", "3", "4"), new ArrayList<String>(constant.getPriceLables().keySet()));
		SearchLabel price = constant.getPriceLables().get("2");
		assertEquals("1000-5000", price.getLabel());
		assertEquals(1000, price.getMin());
		assertEquals(5000, price.getMax());
		// Sort keys are not in numeric order: 4 comes between 1 and 2.
		assertEquals(Arrays.asList("0", "1", "4", "2", "3"), new ArrayList<String>(constant.getSortLables().keySet()));
		assertEquals("人气", constant.getSortLables().get("4").getLabel());
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7"), new ArrayList<String>(constant.getStateLables().keySet()));
		assertEquals(Arrays.asList("bag", "shoes", "watch", "acc", "yifu", "shoushi", "peijian"),
				new ArrayList<String>(constant.getCateLabels().keySet()));

		assertEquals("shoes", constant.getCateUrl(85));
		// An unknown category id gives null.
		assertNull(constant.getCateUrl(1));
	}
}
