/*
 * Checks that a file's leading bytes must match the header of its claimed extension, and that the
 * extension must belong to the permitted type group. Extension matching ignores case and accepts
 * jpeg as well as JPG.
 */
package com.garrolia.framework.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.garrolia.framework.common.util.FileTypeUtil.TypeEnum;

public class FileTypeUtilTest {

	/**
	 * Sample header bytes used as a picture in the extension checks below.
	 */
	private static final byte[] JPG = { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0x00, 0x10 };

	// 00 00 00 20 "ftypM4A "
	private static final byte[] M4A = { 0x00, 0x00, 0x00, 0x20, 0x66, 0x74, 0x79, 0x70, 0x4D, 0x34, 0x41, 0x20, 0x00 };

	@Test
	public void headerMustFitAPermittedExtension() {
		assertTrue(FileTypeUtil.checkFileTypeModifiedByStream(JPG, "JPG", TypeEnum.PIC));
		assertTrue(FileTypeUtil.checkFileTypeModifiedByStream(JPG, "jpeg", TypeEnum.PIC));
		// A picture header claimed as png fails; jpeg passes under PIC but fails under ALL.
		assertFalse(FileTypeUtil.checkFileTypeModifiedByStream(JPG, "png", TypeEnum.ALL));
		assertFalse(FileTypeUtil.checkFileTypeModifiedByStream(JPG, "jpeg", TypeEnum.ALL));
		// A null extension is refused without an exception.
		assertFalse(FileTypeUtil.checkFileTypePermit(null, TypeEnum.ALL));
		assertTrue(FileTypeUtil.checkFileTypeModifiedByStream(M4A, "m4a", TypeEnum.MOVIE));
		// An empty byte array matches no header.
		assertFalse(FileTypeUtil.checkFileTypeModifiedByStream(new byte[0], "jpg", TypeEnum.PIC));
	}

	/**
	 * A null type group, by contrast, throws.
	 */
	@Test(expected = NullPointerException.class)
	public void nullTypeEnumThrows() {
		FileTypeUtil.checkFileTypePermit("jpg", null);
	}
}
