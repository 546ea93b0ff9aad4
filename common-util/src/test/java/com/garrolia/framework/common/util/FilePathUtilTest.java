/*
 * Checks the date-based path builders: the default year/month/day slash form, custom patterns, a
 * prefixed root and the null-root case.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class FilePathUtilTest {

	@Test
	public void datePaths() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(2026, Calendar.MARCH, 5);
		Date date = calendar.getTime();
		assertEquals("2026/03/05", FilePathUtil.getDatePath(date));
		assertEquals("20260305", FilePathUtil.getDatePath(date, "yyyyMMdd"));
		// The root is joined as given, so its trailing slash is kept and no extra separator is
		// added.
		assertEquals("/root/2026-03", FilePathUtil.getDatePath("/root/", date, "yyyy-MM"));
		// A null root yields an empty string instead of a path.
		assertEquals("", FilePathUtil.getDatePath(null, date, "yyyy-MM"));
		assertEquals("", FilePathUtil.getCurrentDatePath(null));
		// The current-date path depends on today, so only its shape is checked; no slash is
		// inserted after the root.
		assertTrue(FilePathUtil.getCurrentDatePath("/root").matches("/root\\d{4}/\\d{2}/\\d{2}"));
	}
}
