package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data

import java.time.Instant
import nz.co.fenrevel.extensions.listing.PremiumBranding
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils.SuggestedForYouInfoType
import nz.co.fenrevel.wrapper.model.Listing

/**
 * UI data for an individual item on a row
 * @property listingId Is the id of the individual row item
 * @property imageUrl Is the resource URL for the photo of the row item
 * @property branding Is the optional [PremiumBranding] data
 * @property isOnWatchlist Used to decide representation of watchlist heart
 * @property title Is the headline of the row item
 * @property options Used to decide the (~4) info options for the row item
 * @property asAt Data load date/time
 * @property listing Optional listing for the row item
 */
data class SuggestedForYouUIData(
    val listingId: String,
    val imageUrl: String?,
    val branding: PremiumBranding?,
    val isOnWatchlist: Boolean,
    val title: String,
    val options: List<SuggestedForYouInfoType>,
    val asAt: Instant,
    val listing: Listing?,
)
