/*
 * Checks SearchParam's defaults, that a blank field list falls back to the default, and that clone
 * gives a copy whose changes do not reach the original.
 */
package com.garrolia.framework.searcher.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchParamTest {

	@Test
	public void defaultsBlankFlAndClone() {
		SearchParam param = new SearchParam();
		String defaultFl = param.getFl();
		assertTrue(defaultFl.startsWith("goodsId,goodsName,"));
		// The defaults are 15 rows and page 1.
		assertEquals(15, param.getRows());
		assertEquals(1, param.getPageNo());
		param.setFl("  ");
		// A blank fl is ignored on read and the default list is returned.
		assertEquals(defaultFl, param.getFl());

		param.setKeyword("bag");
		SearchParam copy = (SearchParam) param.clone();
		copy.setFl("goodsId");
		copy.setKeyword("shoes");
		copy.setPageNo(2);
		// Changing the copy's fl, keyword and page leaves the original unchanged.
		assertEquals(defaultFl, param.getFl());
		assertEquals("bag", param.getKeyword());
		assertEquals(1, param.getPageNo());
		assertEquals("goodsId", copy.getFl());
	}
}
