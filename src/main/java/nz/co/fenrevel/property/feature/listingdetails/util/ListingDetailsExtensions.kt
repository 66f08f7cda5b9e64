/*
 * Extension helpers on Listing that derive the names of available broadband technologies, send a
 * phone-enquiry engagement event and build SMS enquiry text. The SMS builders use the street
 * address, which is the first comma-separated part of the address, or of the "location" attribute
 * when there is no address. When neither gives a value they fall back to trimmedTitle.
 */
@file:JvmName("ListingDetailsUtil")
@file:JvmMultifileClass

package nz.co.fenrevel.property.feature.listingdetails.util

import android.annotation.SuppressLint
import android.content.Context
import io.reactivex.rxkotlin.subscribeBy
import java.util.regex.Pattern
import nz.co.fenrevel.property.feature.base.util.getAttributeValueFromName
import nz.co.fenrevel.property.feature.base.util.subscribeOnIO
import nz.co.fenrevel.property.feature.listingdetails.R
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingEngagementEvent
import nz.co.fenrevel.wrapper.model.ListingEngagementEventData
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import timber.log.Timber

private val PATTERN_MOBILE_PHONE = Pattern.compile("^(\\+|00)?(642|02)\\d{3,}$")

/**
 * Only entries whose availability exactly equals "Available" are kept, with case counting. A null
 * technology list gives an empty list.
 */
val Listing.availableBroadbandTechnologiesNames: List<String>
    get() = broadbandTechnologies
        ?.filter { it.availability == "Available" }
        ?.map { it.name }
        ?: emptyList()

/**
 * The disposable from subscribeBy is dropped, so the request runs fire-and-forget and nothing can
 * cancel it.
 */
@SuppressLint("CheckResult")
fun Listing.logEngagementRequest(apiWrapper: FenreVelWrapper, referringSearchQueryId: String?) {
    // The member id is sent only when the listing has an agency; otherwise the event data carries
    // null for it.
    val request = ListingEngagementLogRequest(
        listOf(
            ListingEngagementEvent(
                this.listingId,
                "enquiry_phone",
                "mobile_app",
                ListingEngagementEventData(
                    if (agency != null) member?.memberId else null,
                    referringSearchQueryId
                )
            )
        )
    )

    // Errors from both getting the API and the logging call are only written to the log and never
    // reach the caller.
    apiWrapper.listingEngagementApiRx
        .flatMap {
            it.logListingEngagementEvent(request)
        }
        .subscribeOnIO()
        .subscribeBy(
            onError = { Timber.e(it) }
        )
}

fun Listing.streetAddress(): String? {
    // For example, "12 Main St, Suburb, City" gives "12 Main St".
    val addressString = this.address?.let { address ->
        this.address?.split(",")?.firstOrNull()?.trim()
    } ?: getAttributeValueFromName("location")
        .split(",")
        .firstOrNull()
        ?.trim()
    return addressString
}

fun Listing.agencyReferenceNumber(): String? {
    return getAttributeValueFromName("agency_reference_#")
}

fun Listing.contentForSmsEnquiryWithAgency(context: Context): String {
    val agencyReferenceValue = agencyReferenceNumber()
    // With no reference the result ends in a trailing space, because the empty string still
    // follows the space.
    val agencyReference = if (agencyReferenceValue != null) {
        "($agencyReferenceValue)"
    } else {
        ""
    }

    val displayTitle = streetAddress() ?: trimmedTitle
    val propertyTitle = context.getString(R.string.sms_template_for_property, displayTitle, listingId)
    return "$propertyTitle $agencyReference"
}

fun Listing.contentForSmsEnquiryWithMember(context: Context): String {
    val displayTitle = streetAddress() ?: trimmedTitle
    return context.getString(R.string.sms_template_for_property, displayTitle, listingId)
}
