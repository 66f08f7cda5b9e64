/*
 * Maps the council property-data enums to string resource ids for display, with one lookup table
 * per kind of value. Every public method goes through pick, which indexes its table with the enum
 * constant's ordinal. Each table's order must therefore match its enum's declaration order
 * exactly. Reordering or inserting an enum constant shifts every label after it.
 */
package nz.co.fenrevel.property.feature.insightsdetails.util;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import nz.co.fenrevel.property.feature.insightsdetails.R;
import nz.co.fenrevel.wrapper.model.response.propertydetails.Contour;
import nz.co.fenrevel.wrapper.model.response.propertydetails.DecadeBuilt;
import nz.co.fenrevel.wrapper.model.response.propertydetails.RoofCondition;
import nz.co.fenrevel.wrapper.model.response.propertydetails.RoofMaterial;
import nz.co.fenrevel.wrapper.model.response.propertydetails.ViewScope;
import nz.co.fenrevel.wrapper.model.response.propertydetails.ViewType;
import nz.co.fenrevel.wrapper.model.response.propertydetails.WallCondition;
import nz.co.fenrevel.wrapper.model.response.propertydetails.WallMaterial;

/**
 * The display text of the council's property data. A missing or UNKNOWN value gives
 * R.string.no_council_data, which callers test for.
 */
public final class InsightsDataFormatUtil {

    /**
     * Entry 0 is the no-data string, and the two "before" entries sit ahead of the single decades.
     * The enum's fourth constant (ordinal 3) therefore reads as insights_decade_1880, and the last
     * one (ordinal 19) as insights_decade_2040.
     */
    private static final int[] DECADES = {
            R.string.no_council_data, R.string.insights_decade_before_1880, R.string.insights_decade_before_1920,
            R.string.insights_decade_1880, R.string.insights_decade_1890, R.string.insights_decade_1900,
            R.string.insights_decade_1910, R.string.insights_decade_1920, R.string.insights_decade_1930,
            R.string.insights_decade_1940, R.string.insights_decade_1950, R.string.insights_decade_1960,
            R.string.insights_decade_1970, R.string.insights_decade_1980, R.string.insights_decade_1990,
            R.string.insights_decade_2000, R.string.insights_decade_2010, R.string.insights_decade_2020,
            R.string.insights_decade_2030, R.string.insights_decade_2040};

    /**
     * Ordinal 3 gives insights_contour_level, which sits between the two falls and the two rises.
     */
    private static final int[] CONTOURS = {
            R.string.no_council_data, R.string.insights_contour_steep_fall, R.string.insights_contour_easy_fall,
            R.string.insights_contour_level, R.string.insights_contour_easy_rise, R.string.insights_contour_steep_rise};

    /**
     * VIEW_SCOPES and VIEW_TYPES both use insights_view_none at index 1.
     */
    private static final int[] VIEW_SCOPES = {
            R.string.no_council_data, R.string.insights_view_none, R.string.insights_view_scope_slight,
            R.string.insights_view_scope_moderate, R.string.insights_view_scope_wide};

    private static final int[] VIEW_TYPES = {
            R.string.no_council_data, R.string.insights_view_none, R.string.insights_view_type_water,
            R.string.insights_view_type_other};

    /**
     * Index 5 is insights_mixed, the same string MATERIALS uses at index 12.
     */
    private static final int[] CONDITIONS = {
            R.string.no_council_data, R.string.insights_condition_good, R.string.insights_condition_average,
            R.string.insights_condition_fair, R.string.insights_condition_poor, R.string.insights_mixed};

    /**
     * Fourteen entries, so ordinals 0 to 13 are valid. Aluminium sits last at index 13, after
     * mixed at 12.
     */
    private static final int[] MATERIALS = {
            R.string.no_council_data, R.string.insights_material_brick, R.string.insights_material_concrete,
            R.string.insights_material_fibrous_cement, R.string.insights_material_glass, R.string.insights_material_iron,
            R.string.insights_material_fabric, R.string.insights_material_plastic, R.string.insights_material_rough_cast,
            R.string.insights_material_stone, R.string.insights_material_tiles, R.string.insights_material_wood,
            R.string.insights_mixed, R.string.insights_material_aluminium};

    /**
     * The private constructor stops instances being made; the class is used only through its
     * static methods.
     */
    private InsightsDataFormatUtil() {
    }

    @StringRes
    public static int getDisplayStringResForDecadeBuilt(@Nullable DecadeBuilt value) {
        return pick(DECADES, value);
    }

    @StringRes
    public static int getDisplayStringResForContour(@Nullable Contour value) {
        return pick(CONTOURS, value);
    }

    @StringRes
    public static int getDisplayStringResForViewType(@Nullable ViewType value) {
        return pick(VIEW_TYPES, value);
    }

    @StringRes
    public static int getDisplayStringResForViewScope(@Nullable ViewScope value) {
        return pick(VIEW_SCOPES, value);
    }

    /**
     * Roof and wall conditions share the CONDITIONS table, so a constant added to one of the two
     * enums needs the same position in the other.
     */
    @StringRes
    public static int getDisplayStringResForRoofCondition(@Nullable RoofCondition value) {
        return pick(CONDITIONS, value);
    }

    @StringRes
    public static int getDisplayStringResForWallCondition(@Nullable WallCondition value) {
        return pick(CONDITIONS, value);
    }

    /**
     * Roof and wall materials share the MATERIALS table, so both enums must keep the same constant
     * order.
     */
    @StringRes
    public static int getDisplayStringResForRoofMaterial(@Nullable RoofMaterial value) {
        return pick(MATERIALS, value);
    }

    @StringRes
    public static int getDisplayStringResForWallMaterial(@Nullable WallMaterial value) {
        return pick(MATERIALS, value);
    }

    /**
     * The enums list their values in the order of their codes, UNKNOWN first, as the tables do.
     */
    private static int pick(int[] table, @Nullable Enum<?> value) {
        // The null test runs before ordinal(), so a null value never throws. An ordinal at or past
        // table.length throws ArrayIndexOutOfBoundsException; for example, a fifth ViewType
        // constant (ordinal 4) fails against the four-entry VIEW_TYPES.
        return value == null ? R.string.no_council_data : table[value.ordinal()];
    }
}
