/*
 * Builds a publisher ad request by layering custom targeting key-values. It adds page type,
 * position, every pair from the targeting response, an environment flag, audience segments when
 * permitted, and client details. It then sets the member token as the publisher-provided id and
 * applies optional correlator and content URL extras.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.request

import androidx.core.os.bundleOf

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.doubleclick.PublisherAdRequest

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.searchresults.advertising.AudiencePermissionHandler
import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.Settings
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Environment

class DefaultAdRequestFactory(
    private val environment: ApiEnvironment,
    private val sessionManager: Session,
    private val prefsManager: AdsPreferences,
    private val adsPermissionHandler: AudiencePermissionHandler
) : AdRequestFactory {

    override fun getAdRequest(
        targetingResponse: AdTargetingResponse,
        pageType: String,
        isPrebidEnabled: Boolean,
        position: Int?,
        adSettings: Settings?
    ): PublisherAdRequest {
        // A null position is sent as the literal text "null" under "pos", because toString on a
        // null Int? returns that string.
        val builder = PublisherAdRequest.Builder()

        // add page type ("ptype")
        builder.addCustomTargeting("ptype", pageType)
        // add position
        builder.addCustomTargeting("pos", position.toString())

        // add all the targeting parameters we received from the API
        targetingResponse.targetingParameters.forEach {
            val (key, value) = it
            builder.addCustomTargeting(key, value)
        }

        // This uses reference identity, so only the exact PROD instance skips the "env" = "Test"
        // key. Any other environment is tagged, including an equal but distinct instance.
        if (environment !== Environment.PROD) {
            builder.addCustomTargeting("env", "Test")
        }

        // Audience segments are attached only while tracking is permitted; otherwise the "ksg" key
        // is left out entirely.
        if (adsPermissionHandler.isTrackingPermitted)
            builder.addCustomTargeting("ksg", prefsManager.getKruxUserSegments())

        builder.addCustomTargeting("client", "Android")
        builder.addCustomTargeting("version", "3.18.0")
        builder.addCustomTargeting("isPrebidEnabled", isPrebidEnabled.toString())

        // Use the member token as the publisher provided id
        builder.setPublisherProvidedId(sessionManager.memberToken)

        // With null settings, neither the correlator extras bundle nor the content URL is applied.
        adSettings?.also {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundleOf("correlator" to it.correlator))
            // Only set a non-empty content URL shorter than 512 characters
            it.contentUrl?.also {
                // For example, a 600-character URL or an empty string is dropped, while a
                // 511-character URL is set.
                if (it.isNotEmpty() && it.length < 512) {
                    builder.setContentUrl(it)
                }
            }
        }

        return builder.build()
    }
}
