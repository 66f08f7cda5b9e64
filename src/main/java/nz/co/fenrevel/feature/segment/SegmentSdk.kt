package nz.co.fenrevel.feature.segment

import android.content.Context
import android.util.Log
import android.util.Patterns
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Configuration
import com.segment.analytics.kotlin.core.utilities.InMemoryStorageProvider
import kotlinx.serialization.json.JsonObject
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Summary

/**
 * The app's Segment client (analytics-kotlin): the events of the app, sent only while Segment is
 * switched on, a member is signed in and the member allows ad data sharing. Each event carries its
 * GA4 parameters in its context under "ga4_parameters". The member is identified at start when
 * never identified, or last identified before the remote identity timestamp.
 */
open class SegmentSdk(
    private val context: Context,
    private val segmentApiKey: String,
    private val maxEventsQueueSize: Int,
    private val sessionManager: SessionManager,
    private val logger: Logger,
    private val adDataSharingAllowed: () -> Boolean,
    private var lastIdentifiedTime: Long?,
    private val segmentSdkEnabled: () -> Boolean,
    private val segmentIdentityTimestamp: () -> Long,
    private val onIdentified: (Long) -> Unit,
) {
    /** Built on first use, so nothing starts while Segment stays off. */
    private val analytics: Analytics by lazy {
        logger.log(Log.INFO, "SegmentSdk", "Segment SDK initialized")
        Analytics(
            Configuration(
                writeKey = segmentApiKey,
                application = context,
                storageProvider = InMemoryStorageProvider(),
                flushAt = maxEventsQueueSize,
            ),
        )
    }

    val isSegmentEnabled: Boolean
        get() = segmentSdkEnabled() && sessionManager.isSessionInitialised && adDataSharingAllowed()

    /** Events whose parameters hold an email address are not sent. */
    fun isParametersContainRestrictedString(params: Map<String, Any>): Boolean =
        params.values.any { it is String && Patterns.EMAIL_ADDRESS.matcher(it).find() }

    fun shouldIdentify(): Boolean = lastIdentifiedTime.let { it == null || it < segmentIdentityTimestamp() }

    /** Identifies the member by their tracking token, never by name or email. */
    fun identify(summary: Summary) {
        if (!isSegmentEnabled) return
        analytics.identify(summary.externalTrackingToken.orEmpty())
        val now = System.currentTimeMillis()
        lastIdentifiedTime = now
        onIdentified(now)
    }

    fun track(
        name: String,
        trackEventProperties: Map<String, Any>,
        generateGA4Parameters: Map<String, JsonObject> = emptyMap(),
    ) {
        if (!isSegmentEnabled) return
        analytics.track(name, mapToJsonObject(trackEventProperties), buildContextEnrichment(generateGA4Parameters))
    }

    fun screen(params: Map<String, Any>, screenProperties: Map<String, Any>?) {
        if (!isSegmentEnabled) return
        analytics.screen(
            params["screen_name"]?.toString().orEmpty(),
            mapToJsonObject(screenProperties ?: params),
            "",
            buildContextEnrichment(mapOf("ga4_parameters" to params.generateGA4Parameters())),
        )
    }

    /** The event's parameters with the listing's id, title, category, place, price and rooms. */
    fun getEventProperties(listing: Listing, params: Map<String, Any>): Map<String, Any> =
        params.toMutableMap().apply {
            put("listing_id", listing.listingId.orEmpty())
            put("title", listing.title.orEmpty())
            put("category", listing.category.orEmpty())
            put("region", listing.region?.valueToKebabCase().orEmpty())
            put("suburb", listing.suburb?.valueToKebabCase().orEmpty())
            put("price", cleanMetrics(listing.priceDisplay.orEmpty()))
            listing.attributes.getValue("bedrooms", null).takeIf { it.any(Char::isDigit) }?.let { put("bedroom_number", it.getIntValue()) }
            listing.attributes.getValue("bathrooms", null).takeIf { it.any(Char::isDigit) }?.let { put("bathroom_number", it.getIntValue()) }
        }

    private fun trackWithGA4(name: String, properties: Map<String, Any>) =
        track(name, properties, mapOf("ga4_parameters" to properties.generateGA4Parameters()))

    fun trackUserSignedUp(params: Map<String, Any>) = trackWithGA4("User Signed Up", params)

    fun trackListingViewed(params: Map<String, Any>, listing: Listing) = trackWithGA4("Listing Viewed", getEventProperties(listing, params))

    fun trackListingsSearched(params: Map<String, Any>, displayState: Map<String, String>) =
        trackWithGA4("Listings Searched", params + ("filters" to displayState))

    fun trackListOfListingsViewed(params: Map<String, Any>) = trackWithGA4("List of Listings Viewed", params)

    fun trackMortgageRepaymentViewed(params: Map<String, Any>) = trackWithGA4("Mortgage Repayment Viewed", params)

    fun trackPropertyAgentViewed(params: Map<String, Any>, listing: Listing) =
        trackWithGA4("Property Agent Viewed", getEventProperties(listing, params))

    fun trackMyHomesViewed(properties: Map<String, Any>) = trackWithGA4("My Homes Viewed", properties)

    fun trackHomeOwnerDetails(properties: Map<String, Any>) = trackWithGA4("Home Owner Details Viewed", properties)

    fun trackSoldPropertyViewed(params: Map<String, Any>) = trackWithGA4("Sold Property Viewed", params)

    fun trackSoldPropertyTracked(params: Map<String, Any>) = trackWithGA4("Sold Property Tracked", params)

    fun trackSoldPropertyUntracked(params: Map<String, Any>) = trackWithGA4("Sold Property Untracked", params)

    fun trackSavePOIAddress(params: Map<String, Any>) = trackWithGA4("POI Address Saved", params)

    fun trackEnquiryEvent(params: Map<String, Any>, listing: Listing) = trackWithGA4("Listing Enquiry Sent", getEventProperties(listing, params))
}

/** The GA4 form of an event's parameters, sent in its context. */
fun Map<String, Any>.generateGA4Parameters(): JsonObject = mapToJsonObject(this)
