/*
 * Pairs arrays of attribute ids with index constants for reading view attributes: a view passes an
 * array such as nz_norbenex_ListItem to Context.obtainStyledAttributes, and the returned
 * TypedArray holds one slot per array entry, in the same order. An index constant, named after its
 * array and attribute, picks a slot, so nz_norbenex_ListItem_text = 10 reads the value for the
 * eleventh entry, 2130970148. Every array lists its ids in ascending order. An index is meaningful
 * only with the TypedArray built from its own array; used with another it reads an unrelated
 * attribute or falls outside the slots.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$styleable {
    /**
     * Dot has six entries, so valid TypedArray indices for it run from 0 to 5; this class declares
     * no named index for it, nor for DotIndicator, StarRating, StepperProgressBar,
     * nz_norbenex_AvatarView, nz_norbenex_SelectCard or nz_norbenex_bottomsheet.
     */
    public static final int[] Dot = {2130968619, 2130968620, 2130969383, 2130969384, 2130969401, 2130970341};
    public static final int[] DotIndicator = {2130969082, 2130969768, 2130969938, 2130969939, 2130969940, 2130970021, 2130970361, 2130970362};
    /**
     * FloatingSearchView has 32 consecutive entries, 2130969229 to 2130969260, so index i selects
     * 2130969229 + i; for example viewTextColor, index 30, selects 2130969259.
     */
    public static final int[] FloatingSearchView = {2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260};
    public static final int[] StarRating = {2130970047, 2130970048, 2130970049, 2130970050, 2130970051};
    public static final int[] StepperProgressBar = {2130969206, 2130970359};
    public static final int[] nz_norbenex_AvatarView = {2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684};
    public static final int[] nz_norbenex_Chip = {16842981, 16843237, 2130968848};
    public static final int[] nz_norbenex_DropDown = {16843088, 16843296, 16843718, 2130969103};
    public static final int[] nz_norbenex_GraphView = {2130969308, 2130969309, 2130969310, 2130969311};
    public static final int[] nz_norbenex_InfoBoxView = {2130968789, 2130969355, 2130969398, 2130969850, 2130969921, 2130970291};
    /**
     * nz_norbenex_InputFieldView holds 17 entries, matched one to one by the 17 indices 0 to 16
     * declared below.
     */
    public static final int[] nz_norbenex_InputFieldView = {16842766, 16843087, 16843091, 16843102, 16843296, 16843364, 2130969123, 2130969143, 2130969149, 2130969403, 2130969404, 2130969455, 2130969456, 2130969813, 2130970055, 2130970093, 2130970098};
    public static final int[] nz_norbenex_ListItem = {2130968578, 2130968734, 2130968741, 2130969067, 2130969360, 2130969363, 2130969367, 2130969561, 2130969884, 2130969885, 2130970148, 2130970308};
    public static final int[] nz_norbenex_SearchView = {2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919};
    public static final int[] nz_norbenex_SelectCard = {2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934};
    public static final int[] nz_norbenex_Switch = {2130968622, 2130968623, 2130969385, 2130969386};
    public static final int[] nz_norbenex_bottomsheet = {2130968744, 2130968788, 2130969295, 2130969924, 2130969976, 2130970279};
    /**
     * Index values are positions in FloatingSearchView, not counts of declarations: they run from
     * 0 to 30 and skip 8, 21, 23, 25, 27 and 31, leaving those six positions without a named
     * constant in this class.
     */
    public static final int FloatingSearchView_floatingSearch_actionMenuOverflowColor = 0;
    public static final int FloatingSearchView_floatingSearch_backgroundColor = 1;
    public static final int FloatingSearchView_floatingSearch_clearBtnColor = 2;
    public static final int FloatingSearchView_floatingSearch_close_search_on_keyboard_dismiss = 3;
    public static final int FloatingSearchView_floatingSearch_dimBackground = 4;
    public static final int FloatingSearchView_floatingSearch_dismissFocusOnItemSelection = 5;
    public static final int FloatingSearchView_floatingSearch_dismissOnOutsideTouch = 6;
    public static final int FloatingSearchView_floatingSearch_dividerColor = 7;
    /**
     * hintTextColor is 9, not 8, because position 8, 2130969237, has no named constant in this
     * class.
     */
    public static final int FloatingSearchView_floatingSearch_hintTextColor = 9;
    public static final int FloatingSearchView_floatingSearch_leftActionColor = 10;
    public static final int FloatingSearchView_floatingSearch_leftActionMode = 11;
    public static final int FloatingSearchView_floatingSearch_menu = 12;
    public static final int FloatingSearchView_floatingSearch_menuItemIconColor = 13;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginLeft = 14;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginRight = 15;
    public static final int FloatingSearchView_floatingSearch_searchBarMarginTop = 16;
    public static final int FloatingSearchView_floatingSearch_searchBarWidth = 17;
    public static final int FloatingSearchView_floatingSearch_searchHint = 18;
    public static final int FloatingSearchView_floatingSearch_searchInputTextSize = 19;
    public static final int FloatingSearchView_floatingSearch_searchSuggestionTextSize = 20;
    public static final int FloatingSearchView_floatingSearch_showMoveSuggestionUp = 22;
    public static final int FloatingSearchView_floatingSearch_showSearchKey = 24;
    public static final int FloatingSearchView_floatingSearch_suggestionRightIconColor = 26;
    public static final int FloatingSearchView_floatingSearch_viewSearchInputTextColor = 28;
    public static final int FloatingSearchView_floatingSearch_viewSuggestionItemTextColor = 29;
    public static final int FloatingSearchView_floatingSearch_viewTextColor = 30;
    /**
     * Declarations are sorted by name, not by index: android_checkable comes first but reads
     * position 1, 16843237, while android_clickable reads position 0, 16842981.
     */
    public static final int nz_norbenex_Chip_android_checkable = 1;
    public static final int nz_norbenex_Chip_android_clickable = 0;
    public static final int nz_norbenex_Chip_chipType = 2;
    /**
     * The four DropDown indices 0 to 3 cover its four entries; dropDownTitle, at 3, reads the last
     * value, 2130969103.
     */
    public static final int nz_norbenex_DropDown_android_hint = 0;
    public static final int nz_norbenex_DropDown_android_inputType = 1;
    public static final int nz_norbenex_DropDown_android_labelFor = 2;
    public static final int nz_norbenex_DropDown_dropDownTitle = 3;
    /**
     * GraphView's four indices map to four consecutive ids, 2130969308 to 2130969311, so
     * graphViewHighlightColor, at 3, reads 2130969311.
     */
    public static final int nz_norbenex_GraphView_graphViewColor = 0;
    public static final int nz_norbenex_GraphView_graphViewCornerRadius = 1;
    public static final int nz_norbenex_GraphView_graphViewGraphMargin = 2;
    public static final int nz_norbenex_GraphView_graphViewHighlightColor = 3;
    /**
     * Indices 0 to 5 cover all six InfoBoxView entries; titleText, at 5, reads the last one,
     * 2130970291.
     */
    public static final int nz_norbenex_InfoBoxView_captionText = 0;
    public static final int nz_norbenex_InfoBoxView_iconDrawable = 1;
    public static final int nz_norbenex_InfoBoxView_infoBoxType = 2;
    public static final int nz_norbenex_InfoBoxView_primaryActionText = 3;
    public static final int nz_norbenex_InfoBoxView_secondaryActionText = 4;
    public static final int nz_norbenex_InfoBoxView_titleText = 5;
    /**
     * These six android_ indices fill positions 0 to 5 in an order unlike their declarations;
     * android_text is 1 and reads 16843087, while android_imeOptions is 5 and reads 16843364.
     */
    public static final int nz_norbenex_InputFieldView_android_enabled = 0;
    public static final int nz_norbenex_InputFieldView_android_imeOptions = 5;
    public static final int nz_norbenex_InputFieldView_android_inputType = 4;
    public static final int nz_norbenex_InputFieldView_android_maxLines = 2;
    public static final int nz_norbenex_InputFieldView_android_selectAllOnFocus = 3;
    public static final int nz_norbenex_InputFieldView_android_text = 1;
    /**
     * From enableSuccessDrawable at 6 through suggestionText at 16, indices follow declaration
     * order; suggestionText reads the last entry, 2130970098.
     */
    public static final int nz_norbenex_InputFieldView_enableSuccessDrawable = 6;
    public static final int nz_norbenex_InputFieldView_errorDrawable = 7;
    public static final int nz_norbenex_InputFieldView_errorText = 8;
    public static final int nz_norbenex_InputFieldView_inputFieldLength = 9;
    public static final int nz_norbenex_InputFieldView_inputFieldType = 10;
    public static final int nz_norbenex_InputFieldView_labelText = 11;
    public static final int nz_norbenex_InputFieldView_labelTextAppearance = 12;
    public static final int nz_norbenex_InputFieldView_placeholderText = 13;
    public static final int nz_norbenex_InputFieldView_startIconDrawable = 14;
    public static final int nz_norbenex_InputFieldView_successDrawable = 15;
    public static final int nz_norbenex_InputFieldView_suggestionText = 16;
    /**
     * The twelve ListItem indices 0 to 11 cover its twelve entries; iconSrc, at 5, reads
     * 2130969363.
     */
    public static final int nz_norbenex_ListItem_aboveText = 0;
    public static final int nz_norbenex_ListItem_belowText = 1;
    public static final int nz_norbenex_ListItem_bottomDivider = 2;
    public static final int nz_norbenex_ListItem_displaySwitch = 3;
    public static final int nz_norbenex_ListItem_iconShouldTint = 4;
    public static final int nz_norbenex_ListItem_iconSrc = 5;
    public static final int nz_norbenex_ListItem_iconVisibility = 6;
    public static final int nz_norbenex_ListItem_listItemErrorText = 7;
    public static final int nz_norbenex_ListItem_rightDrawableSize = 8;
    public static final int nz_norbenex_ListItem_rightIconDrawable = 9;
    public static final int nz_norbenex_ListItem_text = 10;
    public static final int nz_norbenex_ListItem_topDivider = 11;
    /**
     * Indices start at 1 because position 0 of nz_norbenex_SearchView has no named constant here.
     */
    public static final int nz_norbenex_SearchView_searchCardDividerBackground = 1;
    public static final int nz_norbenex_SearchView_searchCardMarginBottom = 2;
    public static final int nz_norbenex_SearchView_searchCardMarginLeft = 3;
    public static final int nz_norbenex_SearchView_searchCardMarginRight = 4;
    public static final int nz_norbenex_SearchView_searchCardMarginTop = 5;
    /**
     * Position 6 is where the array's values jump from 2130969909 to 2130969913, so
     * searchViewElevation reads 2130969913, and adding an index to the first value gives wrong ids
     * from here on.
     */
    public static final int nz_norbenex_SearchView_searchViewElevation = 6;
    public static final int nz_norbenex_SearchView_searchViewHint = 7;
    public static final int nz_norbenex_SearchView_searchViewLeftIcon = 8;
    public static final int nz_norbenex_SearchView_searchViewLeftIconContentDescription = 9;
    public static final int nz_norbenex_SearchView_searchViewOverlayBackground = 10;
    public static final int nz_norbenex_SearchView_searchViewRightIcon = 11;
    public static final int nz_norbenex_SearchView_searchViewRightIconContentDescription = 12;
    /**
     * These four indices cover the whole nz_norbenex_Switch array, which has four entries, in
     * positions 0 to 3.
     */
    public static final int nz_norbenex_Switch_activeThumbColor = 0;
    public static final int nz_norbenex_Switch_activeTrackColor = 1;
    /**
     * activeTrackColor, at 1, reads 2130968623, and inactiveThumbColor, at 2, reads 2130969385.
     */
    public static final int nz_norbenex_Switch_inactiveThumbColor = 2;
    public static final int nz_norbenex_Switch_inactiveTrackColor = 3;
}
