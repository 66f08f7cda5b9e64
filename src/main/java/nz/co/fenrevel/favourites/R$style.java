/*
 * Declares static final int constants named after two style resources.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
    public static final int AutoSizeDialogAnimation = 2132082716;
    public static final int UpdateFavouritesBottomSheetDialog = 2132083881;
}
