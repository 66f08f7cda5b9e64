/*
 * Toggles a listing's watchlist state optimistically. The shared WatchlistModel changes at once,
 * the server request goes out through WatchlistApiHelper, and a ListingsWatchlistStateChangedEvent
 * is posted on the default EventBus so other screens can update. The event is posted as soon as
 * the request is enqueued, before the server answers. If WatchlistApiHelper later rolls the model
 * back, no second event is posted.
 */
package nz.co.fenrevel.property.feature.base.util;

import java.util.HashMap;
import java.util.Map;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.data.model.ListingCompact;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.ui.event.ListingsWatchlistStateChangedEvent;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

public final class WatchlistUtil {

    // Builds a query map that is never used
    static {
        Map<String, Object> watchlistQuery = new HashMap<>();
        watchlistQuery.put("category", "0350");
        watchlistQuery.put("photo_size", "Large");
    }

    /**
     * Returns the new intended state, taken from current model membership: true when the listing
     * was added, false when it was removed.
     */
    public static boolean toggleWatchlist(final FenreVelWrapper wrapper, Analytics analytics,
                                          final WatchlistModel watchlistModel,
                                          ListingCompact item, Callback callback) {
        final String listingId = item.listingId();
        boolean inWatchlist = watchlistModel.isItemInWatchList(listingId);
        if (inWatchlist) {
            removeFromWatchlist(wrapper, watchlistModel, item, callback);
            return false;
        } else {
            addToWatchlist(wrapper, analytics, watchlistModel, item, callback);
            return true;
        }
    }

    public static void removeFromWatchlist(final FenreVelWrapper wrapper,
                                           final WatchlistModel watchlistModel,
                                           ListingCompact listing,
                                           final Callback callback) {
        final String listingId = listing.listingId();

        // The model changes before the request is sent, so the UI shows the removal immediately;
        // WatchlistApiHelper puts the listing back if the server refuses.
        watchlistModel.removeFromWatchlist(listingId);

        // Use the MyFenreVelApi
        WatchlistApiHelper.removeFromWatchlist(wrapper, watchlistModel, listingId, callback);
        EventBus.getDefault().post(new ListingsWatchlistStateChangedEvent(listingId, false));
    }

    public static void addToWatchlist(final FenreVelWrapper wrapper, Analytics analytics,
                                      final WatchlistModel watchlistModel, ListingCompact listing,
                                      final Callback callback) {
        final String listingId = listing.listingId();
        // Same order as removal: model first, then request, then event.
        watchlistModel.addToWatchlist(listingId);

        // Use the MyFenreVelApi
        WatchlistApiHelper.addToWatchlist(wrapper, watchlistModel, listingId, callback);
        EventBus.getDefault().post(new ListingsWatchlistStateChangedEvent(listingId, true));
    }

    /**
     * Declares no methods; it is only passed through to WatchlistApiHelper.
     */
    public interface Callback {
    }
}
