/*
 * Handles taps on the gallery appraisal calls to action, and each handler first tracks a
 * PropertyListingInterest event with its own action. The call-agent handler stops after tracking.
 * The enquiry handler passes the listing to its email action, with feature flags from remote
 * config and the current session state. The bottom appraisal handler builds an appraisal URL from
 * remote config, the first agent that has a slug and a fixed query parameter, then opens it in a
 * custom tab. None of the handlers change shared state, so they can be called in any order.
 */
package nz.co.fenrevel.property.feature.app.feature.listing.photogalleryappraisal

import android.app.Activity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.app.feature.listing.onEmailActionClicked
import nz.co.fenrevel.propertylistingdetails.analytics.AppraisalAnalyticsQuery
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingEvent
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingsAction
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.GalleryAppraisalCTACallBacks
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalCTAUiData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView

@Instrumented
class PropertyGalleryAppraisalCtaCallbacks(
    private val activity: Activity,
    private val galleryAppraisalCTAUiData: GalleryAppraisalCTAUiData,
    private val analytics: Analytics,
    private val webView: TMWebView,
    private val config: RemoteConfig,
    private val sessionManager: SessionManager,
    private val loginNavigator: LoginNavigator
) : GalleryAppraisalCTACallBacks {
    /**
     * Only records the analytics event; this method starts no navigation.
     */
    override fun callAgentTapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(
                action = PropertyListingsAction.GALLERY_CALL_AGENT_TAPPED
            )
        )
    }

    override fun makeAnEnquiryTapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(
                action = PropertyListingsAction.GALLERY_MAKE_AN_ENQUIRY_TAPPED
            )
        )

        // The sub config is fetched separately for each flag; if it is missing, both enquiry
        // appraisal and Renti are treated as disabled.
        val enquiryAppraisalEnabled = config.getSubConfig(PropertyListingDetailsSubConfig::class)?.enquiryAppraisalEnabled ?: false
        val isRentiEnabled = config.getSubConfig(PropertyListingDetailsSubConfig::class)?.rentiEnabled ?: false

        // isSessionInitialised follows whether the session has been initialised.
        galleryAppraisalCTAUiData.listing.onEmailActionClicked(
            activity = activity,
            appraisalEntryLocation = AppraisalEntryLocation.PROPERTY_APPRAISAL_IMAGE_GALLERY_ENTRY,
            isSessionInitialised = sessionManager.isSessionInitialised,
            loginNavigator = loginNavigator,
            isEnquiryAppraisalEnabled = enquiryAppraisalEnabled,
            isRentiEnabled = isRentiEnabled
        )
    }

    override fun onBottomAppraisalCTATapped() {
        analytics.track(
            PropertyListingEvent.PropertyListingInterest(
                action = PropertyListingsAction.GALLERY_APPRAISAL_CTA_TAPPED
            )
        )

        // The hardcoded base URL is used when the sub config is missing or its
        // propertyAppraisalBaseUrl is null.
        val appraisalBaseUrl = config.getSubConfig(PropertySubConfig::class)?.propertyAppraisalBaseUrl
            ?: "https://www.listings.example/a/property/request-an-appraisal/"

        // Agents are skipped until one has a non-empty slug; for example, slugs null, "" and "abc"
        // give "abc". If no agent qualifies, the slug is empty and the URL is just the base URL
        // followed by the query parameter.
        val agentSlug = galleryAppraisalCTAUiData.agents.firstOrNull { !it.urlSlug.isNullOrEmpty() }?.urlSlug ?: ""

        webView.launchCustomTab(
            activity,
            appraisalBaseUrl +
                    agentSlug + AppraisalAnalyticsQuery.FULL_SCREEN_GALLERY_CTA.queryParameter,
            false
        )
    }

    companion object
}
