/*
 * Exposes the platform's ready-made phone and web-URL patterns as constants, so callers share one
 * instance of each.
 */
package nz.co.fenrevel.common.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns for finding phone numbers and web addresses in text.
 */
public final class PatternUtil {

    public static final Pattern PATTERN_PHONE = Patterns.PHONE;

    public static final Pattern PATTERN_WEB = Patterns.WEB_URL;

    private PatternUtil() {
    }
}
