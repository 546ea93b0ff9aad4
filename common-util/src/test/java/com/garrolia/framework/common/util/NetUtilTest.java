/*
 * Checks the typed request-parameter readers against a Spring mock request: URL decoding is on by
 * default, missing or unparseable values fall back to a default, and the result is null where no
 * default is given.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class NetUtilTest {

	@Test
	public void typedParameters() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("name", "%E9%9E%8B%E5%AD%90+a");
		request.addParameter("id", "42");
		request.addParameter("bad", "4x");
		request.addParameter("time", "2026-12-15 10:20:30");

		// Decoding turns percent escapes into UTF-8 text and the plus sign into a space; passing
		// false returns the raw value.
		assertEquals("鞋子 a", NetUtil.getStringParameter(request, "name"));
		assertEquals("%E9%9E%8B%E5%AD%90+a", NetUtil.getStringParameter(request, "name", null, false));
		assertEquals("d", NetUtil.getStringParameter(request, "missing", "d"));
		assertNull(NetUtil.getStringParameter(request, "missing"));

		assertEquals(42, NetUtil.getIntegerParameter(request, "id", 7));
		assertEquals(7, NetUtil.getIntegerParameter(request, "missing", 7));
		// An unparseable number falls back to the default, which is 0 for the long reader called
		// without one.
		assertEquals(0, NetUtil.getLongParameter(request, "bad"));
		assertEquals(Long.valueOf(9), NetUtil.getLongParameter(request, "bad", 9));
		assertEquals(1.5, NetUtil.getDoubleParameter(request, "bad", 1.5), 0);

		// Timestamps use the yyyy-MM-dd HH:mm:ss layout that Timestamp.valueOf accepts.
		assertEquals(Timestamp.valueOf("2026-12-15 10:20:30"), NetUtil.getTimestampParameter(request, "time"));
		Timestamp defaults = new Timestamp(0);
		// A bad timestamp gives the default; a missing one gives null.
		assertEquals(defaults, NetUtil.getTimestampParameter(request, "bad", defaults));
		assertNull(NetUtil.getTimestampParameter(request, "missing"));
	}
}
