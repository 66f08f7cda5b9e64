/*
 * Null-tolerant text helpers, all static and without state: capitalising, compact thousand and
 * million formatting with BigDecimal rounding, joining with a delimiter through TextUtils, and a
 * suburb-region label that drops a missing part.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers of the listing and insights screens.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * "auckland" gives "Auckland"; null and "" come back as they are.
     */
    @Nullable
    public static String capitalizeFirstLetter(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Only the first char is upper-cased and the rest is kept as is, so "aUCKLAND" gives
        // "AUCKLAND".
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Rounds to thousands or millions: 950 gives "950", 850000 gives "850K", 1250000 gives "1.25M".
     */
    public static String formatRoundedNumberWithSuffix(long value) {
        if (Math.abs(value) >= 1_000_000L) {
            // Two decimals, half-up, then trailing zeros dropped: 2000000 gives 2.00 and then
            // "2M", and 1234567 gives "1.23M".
            return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1_000_000L), 2, RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString() + "M";
        } else if (Math.abs(value) >= 1_000L) {
            // Whole thousands, rounded half-up away from zero: 1500 gives "2K" and -2500 gives
            // "-3K".
            return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1_000L), 0, RoundingMode.HALF_UP).toPlainString() + "K";
        }
        return String.valueOf(value);
    }

    public static String join(CharSequence delimiter, Iterable<?> tokens) {
        // Each token is written with its toString, in iteration order.
        return TextUtils.join(delimiter, tokens);
    }

    /**
     * "Ponsonby, Auckland"; either part may be missing or empty, and then only the other shows.
     */
    public static String joinSuburbRegion(@Nullable String suburb, @Nullable String region) {
        if (TextUtils.isEmpty(suburb)) {
            // An empty suburb with a null region gives "" rather than null.
            return region == null ? "" : region;
        }
        return TextUtils.isEmpty(region) ? suburb : suburb + ", " + region;
    }
}
