package nz.co.fenrevel.property.feature.searchresults.advertising.request

import com.google.android.gms.ads.doubleclick.PublisherAdRequest

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

/**
 * Builds [PublisherAdRequest]s to be used with AdMob/DFP adapters
 */
interface AdRequestFactory {
    /**
     * Generates a new [PublisherAdRequest]
     *
     * @param pageType The type of page this request will be used on. Sent as the "ptype" targeting value.
     * @param targetingResponse The success response from the ads targeting API, containing API calculated targeting parameters.
     * @param position The position of the ads unit
     * @param adSettings Additional settings (correlator and content URL), if any.
     *
     * @return  A request that can be submitted to an [com.google.ads.mediation.admob.AdMobAdapter]
     */
    fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        isPrebidEnabled: Boolean,
        position: Int?,
        adSettings: Settings?
    ): PublisherAdRequest
}
