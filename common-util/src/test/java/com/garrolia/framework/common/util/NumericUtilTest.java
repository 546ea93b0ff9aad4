/*
 * Checks BigDecimal parsing from strings: HALF_UP rounding to two places, blank and null input
 * becoming zero at the given scale, and the exception messages for a bad scale or unparseable
 * text.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Test;

public class NumericUtilTest {

	@Test
	public void decimalsFromStrings() {
		assertEquals(new BigDecimal("12.35"), NumericUtil.getBigDecimalRoundHalfUpOfDoubleScale("12.345"));
		// A blank string becomes zero with three decimals, and null gives 0.00.
		assertEquals(new BigDecimal("0.000"), NumericUtil.getBigDecimal(" ", 3, RoundingMode.HALF_UP));
		assertEquals(new BigDecimal("0.00"), NumericUtil.getBigDecimal(null));
		// Without a scale the value keeps its own scale, so 5 stays 5.
		assertEquals(new BigDecimal("5"), NumericUtil.getBigDecimal("5"));
	}

	@Test
	public void badInputThrows() {
		try {
			// A negative scale is rejected.
			NumericUtil.getBigDecimal("1.5", -1, RoundingMode.HALF_UP);
			fail();
		} catch (RuntimeException e) {
			assertEquals("error param", e.getMessage());
		}
		try {
			// A comma as the decimal separator is not parsed, and the message includes both the
			// input and the scale.
			NumericUtil.getBigDecimalRoundHalfUpOfDoubleScale("12,5");
			fail();
		} catch (RuntimeException e) {
			assertEquals("generate bigdecimal wrong params money :12,5 scale : 2", e.getMessage());
		}
		try {
			NumericUtil.getBigDecimal("abc");
			fail();
		} catch (RuntimeException e) {
			assertEquals("generate bigdecimal wrong params money :abc", e.getMessage());
		}
	}
}
