package nz.co.fenrevel.feature.search.ads.model

import android.content.Context

import androidx.annotation.Keep

import nz.co.fenrevel.platform.ads.manager.api.model.SearchAd

/**
 * Callers may omit onFailure, in which case a failed load is not reported back through the
 * callbacks.
 */
@Keep
interface SearchAdLoader {

    /**
     * Load the SearchAd, reporting the result through the given callbacks
     */
    fun load(
        context: Context,
        localId: String,
        rank: Int?,
        isWatchlistAd: Boolean = false,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((adCode: Int) -> Unit)? = null
    )
}
