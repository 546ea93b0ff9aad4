/*
 * Checks that a draw in which only one entry has a nonzero weight picks that entry on every try,
 * and that reversed or all-zero weight strings give null.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DrawPrizeUtilsTest {

	@Test
	public void drawsOnlyTheEntryThatCanWin() {
		for (int i = 0; i < 50; i++) {
			// The draw result joins the winner's position and its entry text with an at sign.
			assertEquals("2@100-b", DrawPrizeUtils.drawPrize("0-a,100-b"));
			assertEquals(Integer.valueOf(2), DrawPrizeUtils.getPrizeNum(new Integer[] { 0, 0, 100 }));
		}
		// Each entry must put its weight before the dash; reversed pairs give null.
		assertNull(DrawPrizeUtils.drawPrize("a-30,b-70"));
		assertNull(DrawPrizeUtils.drawPrize("0-a,0-b"));
	}
}
