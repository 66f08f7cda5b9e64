/*
 * Integer view identifiers for the watchlist layouts, used with findViewById to reach particular
 * widgets. Several names come in two spellings, and each spelling is a distinct id with its own
 * value, so code must use the spelling that the inflated layout declares.
 */
package nz.co.fenrevel.property.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int actionsGroup = 2131361908;
    public static final int amenities_layout = 2131361947;
    /**
     * appbar and appbarLayout are separate ids, so a lookup has to use whichever one the current
     * layout assigns.
     */
    public static final int appbar = 2131361962;
    public static final int appbarLayout = 2131361963;
    public static final int breadcrumbsHeaderLayout = 2131362037;
    public static final int checkedImageView = 2131362092;
    public static final int containerCardView = 2131362240;
    public static final int containerLayout = 2131362241;
    public static final int description = 2131362317;
    public static final int deselect_all_item = 2131362320;
    public static final int divider = 2131362345;
    /**
     * The first, second and third breadcrumb text views and the first and second separators each
     * have their own id, so each position is looked up separately.
     */
    public static final int firstBreadcrumbTextView = 2131362509;
    public static final int firstSeparatorView = 2131362517;
    public static final int floatingBottomBarActionOneImageView = 2131362533;
    public static final int floatingBottomBarActionTwoImageView = 2131362534;
    public static final int floatingBottomBarLabelTextView = 2131362535;
    public static final int gradient_overlay_view = 2131362577;
    public static final int imageView = 2131362628;
    public static final int imageview_notes = 2131362642;
    public static final int indicatorImageView = 2131362651;
    public static final int labelTextView = 2131362674;
    public static final int list_watchlist = 2131362725;
    public static final int main_imageview = 2131362749;
    public static final int overlay_text_group = 2131362992;
    public static final int overlay_textview = 2131362994;
    public static final int pager = 2131362997;
    public static final int price_textview = 2131363055;
    public static final int regionDistHeaderContainer = 2131363100;
    public static final int search_result_cell = 2131363186;
    public static final int secondBreadcrumbTextView = 2131363192;
    public static final int secondSeparatorView = 2131363193;
    public static final int select_all_item = 2131363203;
    public static final int select_item = 2131363205;
    public static final int selection_image_view = 2131363209;
    public static final int selection_view = 2131363211;
    public static final int sortTypeHeaderConstraintLayout = 2131363258;
    public static final int sortTypeSpinner = 2131363259;
    public static final int sortedBy = 2131363260;
    /**
     * swipeRefreshLayout and swipe_refresh_layout have different values, and findViewById returns
     * null for whichever one the inflated layout does not declare.
     */
    public static final int swipeRefreshLayout = 2131363323;
    public static final int swipe_refresh_layout = 2131363324;
    public static final int tabs = 2131363334;
    public static final int textview_bathroom_count = 2131363423;
    public static final int textview_bed_count = 2131363424;
    public static final int textview_flatmates_count = 2131363425;
    public static final int textview_floor_area = 2131363426;
    public static final int textview_land_area = 2131363428;
    public static final int thirdBreadcrumbTextView = 2131363429;
    public static final int title_textview = 2131363444;
    public static final int toolbar = 2131363447;
    public static final int viewings_text = 2131363532;
    /**
     * watchlistRecyclerView and list_watchlist are also separate ids. Using the wrong one finds no
     * view in a layout that declares only the other.
     */
    public static final int watchlistRecyclerView = 2131363558;
    /**
     * zeroStateView and zero_state_view differ in the same way, so zero-state handling must match
     * the id its layout uses.
     */
    public static final int zeroStateView = 2131363580;
    public static final int zero_state_view = 2131363581;
}
