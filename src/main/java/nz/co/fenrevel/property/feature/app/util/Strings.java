/*
 * Cuts a string to at most the given length, e.g. "abcdef" with 3 gives "abc".
 */
package nz.co.fenrevel.property.feature.app.util;

public final class Strings {
	public static String truncateAt(String value, int truncateLength) {
		return value.length() > truncateLength ? value.substring(0, truncateLength) : value;
	}
}
