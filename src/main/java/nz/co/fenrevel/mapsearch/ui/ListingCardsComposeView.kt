/*
 * Wraps the Compose listing-card scroller in an Android View so that View-based layouts can host
 * it. The host sets rootActivity, the two click listeners and listingData. Content wraps
 * MapListingCardsScroll in FenreVelTheme and hands those values to it, along with a width class
 * taken from the activity. Only listingData is Compose state, so assigning it recomposes the
 * cards, while the other fields are read only at the next composition.
 */
package nz.co.fenrevel.mapsearch.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass

class ListingCardsComposeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AbstractComposeView(context, attrs, defStyleAttr) {
        var rootActivity: Activity? = null

        private var watchlistClickListener: ((ListingCardUiData) -> Unit)? = null

        private var listingClickListener: ((ListingCardUiData) -> Unit)? = null

        // Assign a new list to refresh the cards, since each assignment triggers recomposition.
        var listingData by mutableStateOf<List<ListingCardUiData>>(emptyList())

        fun getWatchlistClickListener(): ((ListingCardUiData) -> Unit)? = watchlistClickListener

        // A null listener is passed straight to MapListingCardsScroll, and because the listener is
        // a plain field, a change takes effect only when Content next runs.
        fun setWatchlistClickListener(watchlistClickListener: ((ListingCardUiData) -> Unit)?) {
            this.watchlistClickListener = watchlistClickListener
        }

        fun getListingClickListener(): ((ListingCardUiData) -> Unit)? = listingClickListener

        fun setListingClickListener(listingClickListener: ((ListingCardUiData) -> Unit)?) {
            this.listingClickListener = listingClickListener
        }

        @Composable
        override fun Content() {
            val windowSizeClass =
                rootActivity?.let {
                    it.rememberWindowSizeClass()
                }

            // Fall back to compact width when no activity is attached
            val width =
                windowSizeClass?.widthType
                    ?: WindowSizeClass.WindowType.COMPACT

            FenreVelTheme {
                MapListingCardsScroll(
                    listingData = listingData,
                    watchlistClickListener = watchlistClickListener,
                    onListingClick = listingClickListener,
                    widthWindowType = width,
                )
            }
        }
    }
