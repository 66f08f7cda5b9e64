/*
 * Declares static final int constants named after view ids; the binding classes look up ids with
 * these same names through R.id. Being compile-time constants, the values are inlined into each
 * reader, so a class keeps the old values until it is recompiled.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int anchorView = 2131361951;
    public static final int chipDaily = 2131362093;
    public static final int chipEvery3Days = 2131362094;
    public static final int chipGroupEmail = 2131362095;
    public static final int chipGroupPush = 2131362096;
    public static final int chipInstantPush = 2131362097;
    public static final int chipNone = 2131362098;
    public static final int chipNonePush = 2131362099;
    public static final int chipWeekly = 2131362101;
    public static final int chipsScrollView = 2131362104;
    public static final int chipsScrollViewPush = 2131362105;
    public static final int closeButton = 2131362119;
    public static final int compose_view = 2131362221;
    /**
     * UpdateFavouritesDialogNewBinding.bind reads this id without a missing-view check, so a
     * layout lacking it binds with a null field instead of failing.
     */
    public static final int delivery_address_fixed_layout = 2131362314;
    public static final int dividerInstantPushLayout = 2131362346;
    public static final int dividerSummaryEmail = 2131362347;
    public static final int doneButton = 2131362348;
    public static final int emailOptionsLayout = 2131362382;
    /**
     * Names the included view that UpdateFavouritesDialogNewBinding passes to
     * IncludeFavouritesBottomSheetHeaderBinding.bind.
     */
    public static final int header = 2131362587;
    public static final int inputSavedSearchLabel = 2131362653;
    public static final int instantPushLayout = 2131362656;
    public static final int location_fixed_icon = 2131362736;
    public static final int removeFavouriteCta = 2131363105;
    public static final int removeFavouriteLayout = 2131363106;
    public static final int savedSearchLabelLayout = 2131363141;
    public static final int scroller = 2131363152;
    public static final int title = 2131363438;
}
