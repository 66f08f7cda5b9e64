/*
 * Null-tolerant text helpers: an emptiness test and a delimited join.
 */
package nz.co.fenrevel.common.util;

import androidx.annotation.Nullable;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * @return true when the text is null or has no characters
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        // Only length counts, so a string of spaces is not empty.
        return text == null || text.length() == 0;
    }

    /**
     * Joins the parts with the delimiter between them, e.g. ("&", [a, b]) gives "a&b".
     */
    public static String join(CharSequence delimiter, Iterable<? extends CharSequence> parts) {
        // A single part comes back without any delimiter.
        return String.join(delimiter, parts);
    }
}
