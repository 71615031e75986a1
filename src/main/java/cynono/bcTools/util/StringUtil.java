package cynono.bcTools.util;

import java.util.ArrayList;
import java.util.List;

import cynono.bcTools.core.handler.LanguageHandler;
import cynono.bcTools.lib.FormatCode;

public class StringUtil {
	
	/**
	 * Function for splitting Strings at whitespaces without truncating words.<br>
	 * This breaks the given string into several at the last whitespace within
	 * maxStringLength, or the next one after it if there is none.
	 * @param inputString - string object
	 * @param maxStringLength - max string length
	 * @return List<String> with substrings
	 */
	public static List<String> clampStringLength(String inputString, int maxStringLength) {
		int beginIndex = 0;
		List<String> stringList = new ArrayList<String>();
		int endIndex = 0;
		// Splitting stops once the rest fits within maxStringLength.
		while (beginIndex + maxStringLength < inputString.length()) {
			endIndex = inputString.lastIndexOf(' ', beginIndex + maxStringLength);

			if (endIndex < beginIndex) {
				// If there is no space in this line before the limit, the line runs on to the next
				// space instead of cutting a word.
				endIndex = inputString.indexOf(' ', beginIndex + maxStringLength);
			}

			if (endIndex == -1) {

				// If there is no space after the limit either, the rest of the string is kept as
				// one final line.
				break;
			}
			String lineString = inputString.substring(beginIndex, endIndex);
			stringList.add(lineString);
			// The space at endIndex is skipped and not carried into the next line.
			beginIndex = endIndex + 1;
		}

		stringList.add(inputString.substring(beginIndex));

		return stringList;
	}
		
	/**
	 * Checks if string contains an integer. If String is: "5" return true, If
	 * String is: "hello" return false.
	 *
	 * @param s String
	 * @return Boolean
	 */
	public static boolean isStringInteger(String s) {
		try {
			// Anything that does not fit in an int, such as a number above 2147483647, counts as
			// not an integer.
			Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}
	/**
	 * Simple method that splits splits strings at given index value. Returns substring,substring+offset.
	 * This is meant to be used to split "Key=Value" format strings.<br>
	 * @param string = is input string.
	 * @param splitIndex; split point.
	 * @param lengthCorrection; offset/length correction.
	 * @return ArrayList<String> with the two clamped strings.
	 */
	public static ArrayList<String> splitStringAt(String string, int splitIndex, int lengthCorrection) {
		ArrayList<String> tmpArrayString = new ArrayList<String>();

		tmpArrayString.add(string.substring(0, splitIndex));
		// The start is clamped to 0..length, so a large offset gives an empty second part instead
		// of throwing.
		tmpArrayString.add(string.substring(Math.max(0, Math.min(splitIndex + lengthCorrection, string.length()))));
		return tmpArrayString;
	}
	
	/**
	 * Advanced method that splits splits strings at given string value. Returns substring,substring+offset.
	 * This is meant to be used to split "Key=Value" format strings.
	 * @param string = is input string.
	 * @param splitString; string pattern to search for.
	 * @param lengthCorrection; offset/length correction. 
	 * @return ArrayList<String>. Arraylist with two clamped strings.
	 */
	public static ArrayList<String> splitStringAtChar(String string, String splitString, int lengthCorrection) {
		ArrayList<String> tmpArrayString = new ArrayList<String>();
		try {
			// A missing pattern gives index -1, and substring throws; the exception is printed and
			// an empty list is returned.
			tmpArrayString.add(string.substring(0, string.indexOf(splitString)));
			// lengthCorrection is added to the match start, so it must be the pattern length to skip the
			// separator, e.g. 1 for "=".
			tmpArrayString.add(string.substring(string.indexOf(splitString) + lengthCorrection));
		} catch (Exception e) {e.printStackTrace();}
		return tmpArrayString;
	}	
	
	/**
	 * This adds formatting to player/item names.
	 * @param input
	 * @param format format code character.
	 * @return
	 */
	public static String addFormat(String input, char format){
		// The section sign starts a formatting code, and the trailing reset keeps the style from
		// leaking into the text that follows.
		return "\u00A7" + format + input + "\u00A7r";
	}
	
	/**
	 * This adds formatting to player/item names using {@link FormatCode} objects
	 * @param input string object to be formated
	 * @return formated string
	 */
	public static String addFormat(String input, FormatCode format){	
		return "\u00A7" + format.key + input + "\u00A7r";
	}	
	
	/**
	 * This adds multiple formatting codes at the beginning of a string.<br>
	 * This example: <code>addFormats("MyItemName", 'f', 'n');</code><br>
	 * Creates this output:  §f§nMyItemName§r 
	 * 
	 * @param input
	 * @param format array of format code characters.
	 * @return string
	 */
	public static String addFormats(String input, char... format){
		StringBuffer f = new StringBuffer();
		for (char s : format) {
			// With no codes given, the result is only the input followed by a reset.
			f.append("\u00A7"+s);
		}
		return f.append(input).append("\u00A7r").toString();
	}
	
	/**
	 * This adds multiple formatting codes at the beginning of a string.<br>
	 * 
	 * @param inputString
	 * @param format array of Enum {@link FormatCode} values.
	 * @return formatted string
	 */
	public static String addFormats(String inputString, FormatCode... format){
		StringBuffer f = new StringBuffer();
		for (FormatCode s : format) {
			f.append("\u00A7"+s.key);
		}
		return f.append(inputString).append("\u00A7r").toString();
	}	
	
	/**
	 * Translate method. This method translates the given key using the
	 * {@link LanguageHandler}.
	 *
	 * @param key Translatable variable.
	 * @return Localized String.
	 */
	public static String localize(String key) {
		return LanguageHandler.get(key);
	}
}
