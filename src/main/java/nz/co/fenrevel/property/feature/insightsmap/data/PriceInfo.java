/*
 * Immutable price range for a sold-property search, holding for each end an index, a numeric value
 * string and display text. The factories ANY, LESS_THAN and MORE_THAN set one end or neither, and
 * leave any unset end open as "Any" with index 0 and a null value. toString builds its label from
 * the indices, while isAny and the getters read the value strings.
 */
package nz.co.fenrevel.property.feature.insightsmap.data;

import java.io.Serializable;

import nz.co.fenrevel.common.util.StringUtil;

/**
 * Represents a price range for Sold Properties
 */
public class PriceInfo implements Serializable {

    /**
     * Shared instance returned by every ANY() call. A deserialized copy is a separate object, so
     * test with isAny rather than by identity.
     */
    private static PriceInfo ANY_EMPTY_INFO =
            new PriceInfo(0, null, "Any", 0, null, "Any");

    /**
     * An index of 0 marks an open end for toString.
     */
    private final int priceMinIndex;

    private final String priceMinValue;

    private final String priceMinDisplay;

    private final int priceMaxIndex;

    private final String priceMaxValue;

    private final String priceMaxDisplay;

    public static PriceInfo ANY() {
        return ANY_EMPTY_INFO;
    }

    public static PriceInfo LESS_THAN(int maxIndex, String maxValue, String maxDisplay) {
        return new PriceInfo(0, null, "Any",
                             maxIndex, maxValue, maxDisplay);
    }

    public static PriceInfo MORE_THAN(int minIndex, String minValue, String minDisplay) {
        return new PriceInfo(minIndex, minValue, minDisplay,
                             0, null, "Any");
    }
    /**
     * Construct with both indices zero, each value also used as its display text
     */
    public PriceInfo(String min, String max) {
        this(0, min, min,
             0, max, max);
    }

    public PriceInfo(int priceMinIndex,
                     String priceMinValue,
                     String priceMinDisplay,
                     int priceMaxIndex,
                     String priceMaxValue,
                     String priceMaxDisplay) {

        this.priceMinIndex = priceMinIndex;
        this.priceMinValue = priceMinValue;
        this.priceMinDisplay = priceMinDisplay;
        this.priceMaxIndex = priceMaxIndex;
        this.priceMaxValue = priceMaxValue;
        this.priceMaxDisplay = priceMaxDisplay;
    }

    /**
     * Checks the values, not the indices. An instance from the two-string constructor with values
     * set therefore gives false here while its toString still prints Any.
     */
    public boolean isAny() {
        return StringUtil.isEmpty(priceMinValue) && StringUtil.isEmpty(priceMaxValue);
    }

    @Override
    public String toString() {
        // Example: LESS_THAN(3, "500000", "$500k") has indices 0 and 3, so the third branch gives
        // "$500k or less".
        if (priceMinIndex == 0 && priceMaxIndex == 0) {
            return "Any";
        }

        if (priceMinIndex == priceMaxIndex) {
            return priceMinDisplay;
        } else if (priceMinIndex > 0 && priceMaxIndex == 0) {
            return priceMinDisplay + " or more";
        } else if (priceMinIndex == 0 && priceMaxIndex > 0) {
            return priceMaxDisplay + " or less";
        } else {
            return priceMinDisplay + " to " + priceMaxDisplay;
        }
    }

    public int getPriceMinIndex() {
        return priceMinIndex;
    }

    public int getPriceMaxIndex() {
        return priceMaxIndex;
    }

    /**
     * Parses the value string. A null or empty value gives 0, and text that is not an integer
     * throws NumberFormatException.
     */
    public int getPriceMax() {
        return StringUtil.isEmpty(priceMaxValue) ? 0 : Integer.parseInt(priceMaxValue);
    }

    public int getPriceMin() {
        return StringUtil.isEmpty(priceMinValue) ? 0 : Integer.parseInt(priceMinValue);
    }
}
