/*
 * A Room row holding, per listing id, whether that listing is on the watchlist and the Date this
 * state applies at.
 */
package nz.co.fenrevel.watchlist.watchlist.database.entlity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

@Entity(tableName = "watchlistentry", indices = [Index(value = ["listingId"])])
@Instrumented
data class WatchlistEntryEntity(
    @PrimaryKey
    val listingId: String,
    val isOnWatchlist: Boolean,
    val asAt: Date
)
