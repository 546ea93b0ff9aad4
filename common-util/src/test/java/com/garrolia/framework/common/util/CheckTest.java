/*
 * Tests the emptiness and value checks of Check and pins the edge cases callers rely on: which
 * inputs count as blank, how the multi-argument forms combine, and how null and zero are treated.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class CheckTest {

	@Test
	public void emptiness() {
		// Whitespace-only strings count as empty; with several arguments, one blank argument makes
		// the check true.
		assertTrue(Check.NuNString(" \t"));
		assertFalse(Check.NuNString("a"));
		assertTrue(Check.NuNString("a", " "));
		assertFalse(Check.NuNString("a", "b"));

		// A blank string passed as Object is empty, but an empty list is not.
		assertTrue(Check.NuNObject((Object) null));
		assertTrue(Check.NuNObject((Object) "  "));
		assertFalse(Check.NuNObject(new ArrayList<Object>()));
		assertTrue(Check.NuNObject(1, ""));
		// existObject gives false for the same inputs that NuNObject calls empty, and true once
		// the blank is replaced.
		assertFalse(Check.existObject(1, ""));
		assertTrue(Check.existObject(1, "a"));

		assertTrue(Check.NuNArray(new Object[0]));
		// An array holding one null element is not empty; only its length counts.
		assertFalse(Check.NuNArray(new Object[] { null }));
		assertTrue(Check.NuNCollection(new HashSet<Object>()));
		assertFalse(Check.NuNCollection(Collections.singleton(1)));
		assertTrue(Check.NuNMap(new HashMap<Object, Object>()));
		assertFalse(Check.NuNMap(Collections.singletonMap(1, 1)));
		// A null list counts as empty.
		assertTrue(Check.NuNList(null));
		assertFalse(Check.NuNList(Collections.singletonList(1)));
	}

	@Test
	public void valueChecks() {
		// Despite the name, null and zero pass and only a negative value fails.
		assertTrue(Check.moreThanZeroInteger(null));
		assertTrue(Check.moreThanZeroInteger(0));
		assertFalse(Check.moreThanZeroInteger(-1));

		// True when the first value equals one of the rest; false when there are no candidates.
		assertTrue(Check.intEqualsLessOne(3, 1, 3));
		assertFalse(Check.intEqualsLessOne(2, 1, 3));
		assertFalse(Check.intEqualsLessOne(2));

		String[] source = { null, "", "a" };
		assertTrue(Check.contains(source, "a"));
		assertFalse(Check.contains(source, "b"));
		// The empty string is not found even though the array holds it, and a null source gives
		// false.
		assertFalse(Check.contains(source, ""));
		assertFalse(Check.contains(null, "a"));
	}
}
