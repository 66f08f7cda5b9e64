/*
 * Contract for building an Ad Manager request, or the same targeting as a plain key-to-values map,
 * from a targeting response, page type and optional slot position.
 */
package nz.co.fenrevel.advertising.api.request

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.advertising.api.settings.AdSettings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

@Instrumented
interface AdRequestFactory {
    /**
     * Position and settings default to null, so callers can leave them out.
     */
    fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int? = null,
        adSettings: AdSettings? = null
    ): AdManagerAdRequest

    fun getTargetingValues(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int?
    ): Map<String, List<String>>
}
