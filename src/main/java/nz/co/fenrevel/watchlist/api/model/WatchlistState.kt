package nz.co.fenrevel.watchlist.api.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Watchlist state of a single listing.
 */
@Parcelize
data class WatchlistState (
    val listingId: String,
    var isOnWatchlist: Boolean,
    val date: Date
) : Parcelable
