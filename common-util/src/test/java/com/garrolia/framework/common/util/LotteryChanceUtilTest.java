/*
 * Checks that lottery returns the index of the only nonzero chance on every try, and -1 for a null
 * or empty list.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LotteryChanceUtilTest {

	@Test
	public void lotteryGivesTheOnlyIndexThatCanWin() {
		// Fifty repeats make it very likely that a wrong pick of a zero-weight index would show.
		for (int i = 0; i < 50; i++) {
			assertEquals(2, LotteryChanceUtil.lottery(Arrays.asList(0d, 0d, 3d)));
		}
		assertEquals(-1, LotteryChanceUtil.lottery(null));
		assertEquals(-1, LotteryChanceUtil.lottery(new ArrayList<Double>()));
	}
}
