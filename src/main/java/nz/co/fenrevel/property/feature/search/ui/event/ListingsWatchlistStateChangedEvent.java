package nz.co.fenrevel.property.feature.search.ui.event;

/**
 * Event indicating that a specific listing's watchlist state has changed
 */
public class ListingsWatchlistStateChangedEvent
{
	/**
	 * The event holds only the listing id and the new state; listeners learn nothing about which
	 * list triggered the change.
	 */
	private final String listingId;
	private final boolean isOnWatchlist;

	/**
	 * Neither argument is checked, so a null listing id is stored as given.
	 */
	public ListingsWatchlistStateChangedEvent(String listingId, boolean isOnWatchlist) {this.listingId = listingId;
		this.isOnWatchlist = isOnWatchlist;
	}

	public String getListingId()
	{
		return listingId;
	}

	public boolean isOnWatchlist()
	{
		return isOnWatchlist;
	}
}
