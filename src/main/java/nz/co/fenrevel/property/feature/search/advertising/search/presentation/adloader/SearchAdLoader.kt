package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import android.content.Context
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAd

/**
 * SearchAdLoader - Interface used for objects which load ads into the search stream
 */
interface SearchAdLoader {
    /**
     * Results arrive asynchronously via the callbacks. onFailure defaults to null, so failures are
     * ignored unless it is given.
     */
    fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (SearchAd) -> Unit,
        onFailure: ((Int) -> Unit)? = null
    )
}
