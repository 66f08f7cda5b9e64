/*
 * Builds request bodies for two kinds of enquiry from contact details and enquiry fields. Each
 * request is sent through the injected data source inside getAPIResult, and the outcome is then
 * mapped with parse. The general enquiry path returns only the response, while the appraisal path
 * also returns the request it sent.
 */
package nz.co.fenrevel.enquiryform.data

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.enquiryform.data.model.AppraisalEmailRequest
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.data.model.EnquiryType
import nz.co.fenrevel.enquiryform.network.model.AppraisalGenericResponse
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

@Instrumented
internal class AppraisalFormRepositoryImpl(
    private val appraisalDataSource: AppraisalFormDataSource
) : AppraisalFormRepository {
    override suspend fun submitGeneralEnquiry(
        listingId: String,
        contactInfo: ContactInfo?,
        enquiry: Enquiry,
        isAppraisalEnabled: Boolean,
        commentKey: String,
        isPropertyFilesUnlocked: Boolean
    ): AppraisalGenericResponse {
        // Contact fields are trimmed here. copyToSelf is always true and enquiryType is fixed to
        // General. A false isPropertyFilesUnlocked becomes null rather than false, so the field is
        // only set when it is true.
        val request = AppraisalEmailRequest(
            copyToSelf = true,
            message = enquiry.message,
            phoneNumber = contactInfo?.phone?.trim(),
            emailAddress = contactInfo?.email?.trim(),
            firstName = contactInfo?.firstName?.trim(),
            lastName = contactInfo?.lastName?.trim(),
            enquiryType = EnquiryType.General.intValue,
            isAppraisalRequested = isAppraisalEnabled,
            isPropertyFilesUnlocked = if (isPropertyFilesUnlocked) true else null
        )
        return getAPIResult {
            appraisalDataSource.submitGeneralEnquiry(
                listingId,
                request
            )
        }.parse {
            // The parsed value is passed through unchanged.
            it
        }
    }

    override suspend fun submitAppraisalRequest(
        listing: Listing,
        contactInfo: ContactInfo?,
        enquiry: Enquiry
    ): Pair<AppraisalGenericResponse, AppraisalRequest> {
        // Agents without a urlSlug are dropped, and a missing agency or agent list leaves
        // agentSlugs null. Contact values are not trimmed here, unlike in the general enquiry. A
        // contactOption below zero (e.g. -1) becomes null, while 0 or above is kept.
        val request = with(enquiry) {
            AppraisalRequest(
                agentSlugs = listing.agency?.agents?.mapNotNull { it.urlSlug },
                propertyAddress = contactInfo?.address,
                contactFirstName = contactInfo?.firstName,
                contactLastName = contactInfo?.lastName,
                contactNumber = contactInfo?.phone,
                contactEmail = contactInfo?.email,
                message = otherNotes,
                preferredContactMethod = contactOption?.takeIf { it > -1 },
                sellingTimeframe = timeframe
            )
        }
        return getAPIResult {
            appraisalDataSource.submitAppraisalRequest(request)
        }.parse {
            // The request is paired with the response so the caller gets both.
            it to request
        }
    }
}
