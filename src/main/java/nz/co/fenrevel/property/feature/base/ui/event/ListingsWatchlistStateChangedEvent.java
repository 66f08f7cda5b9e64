/*
 * Immutable event naming one listing by id and saying whether it is now on the watchlist; both
 * values are fixed at construction.
 */
package nz.co.fenrevel.property.feature.base.ui.event;

public class ListingsWatchlistStateChangedEvent {
    private final String listingId;
    private final boolean isOnWatchlist;

    public ListingsWatchlistStateChangedEvent(String listingId, boolean isOnWatchlist) {
        this.listingId = listingId;
        this.isOnWatchlist = isOnWatchlist;
    }

    public String getListingId() {
        return listingId;
    }

    public boolean isOnWatchlist() {
        return isOnWatchlist;
    }
}
