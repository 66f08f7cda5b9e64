/*
 * Assigns each of the fragment's four injected dependencies through one static setter per field,
 * writing the package-private fields directly. It keeps no state of its own, and each setter
 * simply overwrites whatever the field held before.
 */
package nz.co.fenrevel.property.feature.listingdetails.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class EditNoteFragment_MembersInjector {

    public static void injectWrapper(EditNoteFragment editNoteFragment, FenreVelWrapper wrapper) {
        editNoteFragment.wrapper = wrapper;
    }

    public static void injectWatchlistManager(EditNoteFragment editNoteFragment, WatchlistManager watchlistManager) {
        editNoteFragment.watchlistManager = watchlistManager;
    }

    public static void injectToaster(EditNoteFragment editNoteFragment, Toaster toaster) {
        editNoteFragment.toaster = toaster;
    }

    public static void injectAnalytics(EditNoteFragment editNoteFragment, Analytics analytics) {
        editNoteFragment.analytics = analytics;
    }

}
