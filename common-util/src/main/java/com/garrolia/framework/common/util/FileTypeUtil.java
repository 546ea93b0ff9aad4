/*
 * Checks that a file's extension is on an allowed list and that its leading bytes match the hex
 * header recorded for that extension. Three maps, filled once in the static block, hold the
 * extension-to-header tables, and a TypeEnum constant picks which table a check uses.
 * checkFileTypePermit tests the extension alone; checkFileTypeModifiedByStream adds the byte test
 * by turning the bytes into hex and comparing the prefix.
 */
package com.garrolia.framework.common.util;

import java.util.HashMap;
import java.util.Map;

public class FileTypeUtil {

	private final static Map<String, String> FILE_TYPE_ALL = new HashMap<String, String>();
	private final static Map<String, String> FILE_TYPE_PIC = new HashMap<String, String>();
	private final static Map<String, String> FILE_TYPE_MOVIE = new HashMap<String, String>();

	static {
		// The enum constants keep references to these same map objects, so the entries added here
		// are what every later check sees.
		initFileTypeMapAll();
		initFileTypePic();
		initFileTypeMovie();
	}

	/**
	 * Each constant exposes one header table; getValue is private, so callers choose a table only
	 * by passing a constant.
	 */
	public static enum TypeEnum {

		PIC("PIC", FILE_TYPE_PIC), ALL("ALL", FILE_TYPE_ALL), MOVIE("MOVIE",
				FILE_TYPE_MOVIE);

		private Map<String, String> value;

		private TypeEnum(String index, Map<String, String> value) {
			this.value = value;
		}

		private Map<String, String> getValue() {
			return value;
		}
	}

	private static void initFileTypeMapAll() {

		FILE_TYPE_ALL.put("jpg", "FFD8FF");
		FILE_TYPE_ALL.put("png", "89504E47");
		FILE_TYPE_ALL.put("gif", "47494638");
		FILE_TYPE_ALL.put("tif", "49492A00");
		FILE_TYPE_ALL.put("bmp", "424D");
		FILE_TYPE_ALL.put("dwg", "41433130");
		FILE_TYPE_ALL.put("html", "68746D6C3E");
		FILE_TYPE_ALL.put("rtf", "7B5C727466");
		FILE_TYPE_ALL.put("xml", "3C3F786D6C");
		FILE_TYPE_ALL.put("zip", "504B0304");
		FILE_TYPE_ALL.put("rar", "52617221");
		FILE_TYPE_ALL.put("psd", "38425053");
		FILE_TYPE_ALL.put("eml", "44656C69766572792D646174653A");
		FILE_TYPE_ALL.put("dbx", "CFAD12FEC5FD746F");
		FILE_TYPE_ALL.put("pst", "2142444E");
		// xls and doc share one header, as do eps and ps, so the byte test accepts either
		// extension for such a file.
		FILE_TYPE_ALL.put("xls", "D0CF11E0");
		FILE_TYPE_ALL.put("doc", "D0CF11E0");
		FILE_TYPE_ALL.put("mdb", "5374616E64617264204A");
		FILE_TYPE_ALL.put("wpd", "FF575043");
		FILE_TYPE_ALL.put("eps", "252150532D41646F6265");
		FILE_TYPE_ALL.put("ps", "252150532D41646F6265");
		FILE_TYPE_ALL.put("pdf", "255044462D312E");
		FILE_TYPE_ALL.put("qdf", "AC9EBD8F");
		FILE_TYPE_ALL.put("pwl", "E3828596");
		FILE_TYPE_ALL.put("wav", "57415645");
		FILE_TYPE_ALL.put("avi", "41564920");
		FILE_TYPE_ALL.put("ram", "2E7261FD");
		FILE_TYPE_ALL.put("rm", "2E524D46");
		FILE_TYPE_ALL.put("mpg", "000001BA");
		FILE_TYPE_ALL.put("mov", "6D6F6F76");
		FILE_TYPE_ALL.put("asf", "3026B2758E66CF11");
		FILE_TYPE_ALL.put("mid", "4D546864");
	}

	private static void initFileTypePic() {

		FILE_TYPE_PIC.put("jpg", "FFD8FF");
		FILE_TYPE_PIC.put("png", "89504E47");
		FILE_TYPE_PIC.put("gif", "47494638");
		// jpg and jpeg share one header, so either extension passes for the same bytes.
		FILE_TYPE_PIC.put("jpeg", "FFD8FF");
		FILE_TYPE_PIC.put("bmp", "424D");
	}

	private static void initFileTypeMovie() {

		FILE_TYPE_MOVIE.put("wav", "57415645");
		FILE_TYPE_MOVIE.put("avi", "41564920");
		FILE_TYPE_MOVIE.put("ram", "2E7261FD");
		FILE_TYPE_MOVIE.put("rm", "2E524D46");
		FILE_TYPE_MOVIE.put("mpg", "000001BA");
		FILE_TYPE_MOVIE.put("mov", "6D6F6F76");
		FILE_TYPE_MOVIE.put("asf", "3026B2758E66CF11");
		FILE_TYPE_MOVIE.put("mid", "4D546864");
		// An m4a file starts with a 32-byte "ftyp" box of brand "M4A ".
		FILE_TYPE_MOVIE.put("m4a", "00000020667479704D344120");
	}
	
	public static boolean checkFileTypeModifiedByStream(byte[] b,String currentType,TypeEnum type) {

		// The extension is lower-cased for lookup and the hex upper-cased to match the table
		// entries; && skips the byte test when the extension is not listed, so the lookup never
		// gives null here. Only a prefix of the file is needed, as long as it covers the header.
		return checkFileTypePermit(currentType,type)&&getFileHexString(b).toUpperCase().startsWith(type.getValue().get(currentType.toLowerCase()));
	}
	
	public static boolean checkFileTypePermit(String fileType,TypeEnum type) {
		
		// A null type throws, while a null extension just returns false.
		if(type == null) {
			
			throw new NullPointerException("TypeEnum canot be null");
		}
		
		if(fileType == null) {
			
			return false;
		}
		
		return type.getValue().containsKey(fileType.toLowerCase());
	}

	private static String getFileHexString(byte[] b) {

		StringBuilder stringBuilder = new StringBuilder();

		// Returns "" for null or empty input, which starts with no expected header.
		if (b == null || b.length <= 0) {
			
			// Every listed header is non-empty, so this empty result always fails the prefix test.
			return "";
		}

		for (int i = 0; i < b.length; i++) {
			
			// Masking with 0xFF maps a negative byte to 0-255, and the zero pad keeps two digits
			// per byte, so 0x0A gives "0a" rather than "a".
			int v = b[i] & 0xFF;
			
			String hv = Integer.toHexString(v);

			if (hv.length() < 2) {
				
				stringBuilder.append(0);
			}

			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}
}
