package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileUtilTest {

	@Test
	public void namesAndSuffixes() {
		assertEquals("a.tar.gz", FileUtil.getName("/data/img/a.tar.gz"));
		assertEquals("a.png", FileUtil.getName("a.png"));
		assertEquals("", FileUtil.getName(""));
		assertEquals("gz", FileUtil.suffix("/data/img/a.tar.gz"));
		assertEquals("readme", FileUtil.suffix("readme"));
		assertEquals("", FileUtil.suffix(" "));
	}
}
