package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader

import android.content.Context
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd

/**
 * Loads a [SearchAd] and passes it to the given callbacks.
 */
internal interface SearchAdLoader {
    /**
     * onSuccess gets the loaded ad with its id set to localId. onFailure receives the SDK error
     * code, and it may be null to ignore failures. rank is passed through to request targeting.
     */
    fun load(
        context: Context?,
        localId: String,
        rank: Int?,
        onSuccess: (searchAd: SearchAd) -> Unit,
        onFailure: ((errorCode: Int) -> Unit)?
    )
}
