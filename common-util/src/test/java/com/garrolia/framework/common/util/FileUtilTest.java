/*
 * Checks directory creation and the path-name helpers, using a temporary folder that JUnit deletes
 * after each test.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void makesDirectories() {
		// mkdir joins the parts with single slashes and adds a leading slash; only the resulting
		// text is checked.
		assertEquals("/a/b/c", FileUtil.mkdir("a", "/b", "c"));
		// mkdirs creates the nested folders under the given base and returns the deepest one.
		File dir = FileUtil.mkdirs(folder.getRoot().getPath(), "x", "y");
		assertTrue(dir.isDirectory());
		assertEquals(new File(folder.getRoot(), "x/y"), dir);
	}

	@Test
	public void namesAndSuffixes() {
		assertEquals("a.tar.gz", FileUtil.getName("/data/img/a.tar.gz"));
		assertEquals("a.png", FileUtil.getName("a.png"));
		assertEquals("", FileUtil.getName(""));
		// suffix takes the text after the last dot, returns a name without a dot whole, and gives
		// empty for blank input.
		assertEquals("gz", FileUtil.suffix("/data/img/a.tar.gz"));
		assertEquals("readme", FileUtil.suffix("readme"));
		assertEquals("", FileUtil.suffix(" "));
	}
}
