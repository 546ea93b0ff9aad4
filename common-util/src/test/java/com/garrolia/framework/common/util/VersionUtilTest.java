/*
 * Checks the run-channel check, the dotted version comparison and the main-app package test.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionUtilTest {

	@Test
	public void channelVersionAndAppChecks() {
		assertTrue(VersionUtil.allowRun("kaifa"));
		// Channel names match case-sensitively.
		assertFalse(VersionUtil.allowRun("KAIFA"));

		// Equal versions compare as true, and 1.2 counts as equal to 1.2.0.
		assertTrue(VersionUtil.frontBiggerThanAfter("1.2.4", "1.2.3"));
		assertTrue(VersionUtil.frontBiggerThanAfter("1.2.3", "1.2.3"));
		assertFalse(VersionUtil.frontBiggerThanAfter("1.2.2", "1.2.3"));
		assertTrue(VersionUtil.frontBiggerThanAfter("2.0", "1.9.9"));
		assertFalse(VersionUtil.frontBiggerThanAfter("1.9.9", "2.0"));
		assertTrue(VersionUtil.frontBiggerThanAfter("1.2", "1.2.0"));
		// Blank or non-numeric versions give false.
		assertFalse(VersionUtil.frontBiggerThanAfter(" ", "1.2.3"));
		assertFalse(VersionUtil.frontBiggerThanAfter("1.2.x", "1.2.3"));

		// Package names match case-sensitively, so the lowercase variant fails.
		assertTrue(VersionUtil.isMainApp("com.NEW.sph"));
		assertTrue(VersionUtil.isMainApp("com.91sph.SPH0"));
		assertFalse(VersionUtil.isMainApp("com.new.sph"));
	}
}
