/*
 * Builds Google Ad Manager requests and matching targeting maps from the same inputs. Both methods
 * merge cached demographic parameters, only when data sharing is allowed, with the response's
 * parameters. They then add page type, position, client, app version and, outside production, a
 * test environment marker. The request path also attaches the member token as publisher provided
 * ID and, when settings are given, a correlator and a content URL.
 */
package nz.co.fenrevel.advertising.request

import androidx.core.os.bundleOf

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.advertising.api.settings.AdSettings
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

@Instrumented
class DefaultAdRequestFactory(
    private val environment: ApiEnvironment,
    private val sessionManager: SessionManager,
    private val buildVersionName: String,
    private val adDataSharingAllowed: () -> Boolean,
    private val getTargetingParameters: () -> AdDemographicTargetingResponse?
) : AdRequestFactory {

    override fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int?,
        adSettings: AdSettings?
    ): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder().apply {
            addCustomTargeting("ptype", pageType)
            // A null position is sent as the text "null", because Int?.toString() gives that.
            addCustomTargeting("pos", position.toString())

            val targetingParams = mutableMapOf<String, List<String>>()
            // Demographic values go in first, so any key also present in the listing or search
            // response takes the response's value.
            if (adDataSharingAllowed()) {
                getTargetingParameters()?.targetingParameters?.let { targetingParams.putAll(it) }
            }
            targetingParams.putAll(targetingResponse.targetingParameters)

            targetingParams.forEach { param -> addCustomTargeting(param.key, param.value) }

            if (environment != Environment.PROD) addCustomTargeting("env", "Test")
            addCustomTargeting("client", "Android")
            addCustomTargeting("version", buildVersionName)
            // The publisher provided ID is set only when a session summary with a member token
            // exists.
            sessionManager.summary?.memberToken?.let { setPublisherProvidedId(it) }
            adSettings?.let {
                addNetworkExtrasBundle(
                    AdMobAdapter::class.java,
                    bundleOf("correlator" to it.correlator)
                )
                // The content URL is skipped when it is empty or 512 characters or longer; for
                // example, a 600-character URL is dropped while the rest of the request is still
                // built.
                it.contentUrl?.takeIf { it.isNotEmpty() && it.length < 512 }?.let { setContentUrl(it) }
            }
        }
        return builder.build()
    }

    override fun getTargetingValues(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        position: Int?
    ): Map<String, List<String>> {

        val targetingValues = mutableMapOf<String, List<String>>()
        if (adDataSharingAllowed()) {
            getTargetingParameters()?.targetingParameters?.let { targetingValues.putAll(it) }
        }
        targetingValues.putAll(targetingResponse.targetingParameters)
        // These fixed keys are written after the merged maps, so they replace any same-named key
        // from the demographic or response values.
        targetingValues["ptype"] = listOf(pageType)
        targetingValues["pos"] = listOf(position.toString())

        if (environment != Environment.PROD) targetingValues["env"] = listOf("Test")
        targetingValues["client"] = listOf("Android")
        targetingValues["version"] = listOf(buildVersionName)

        return targetingValues
    }
}
