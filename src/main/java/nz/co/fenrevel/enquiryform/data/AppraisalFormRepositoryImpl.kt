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
class AppraisalFormRepositoryImpl(
    private val appraisalDataSource: AppraisalFormDataSource
) : AppraisalFormRepository {
    override suspend fun submitGeneralEnquiry(
        listingId: String,
        contactInfo: ContactInfo?,
        enquiry: Enquiry,
        isAppraisalEnabled: Boolean,
        commentKey: String,
        isPropertyFilesUnlocked: Boolean
    ): AppraisalGenericResponse? {
        val request = AppraisalEmailRequest(
            displayPhoneNumberDeprecated = true,
            message = enquiry.message,
            senderMobile = contactInfo?.phone?.trim(),
            senderEmail = contactInfo?.email?.trim(),
            senderName = contactInfo?.firstName?.trim(),
            senderLastName = contactInfo?.lastName?.trim(),
            enquiryTypeId = EnquiryType.General.intValue,
            requestAppraisalPropertyForListing = isAppraisalEnabled,
            requestListingAttachments = if (isPropertyFilesUnlocked) true else null
        )
        return getAPIResult {
            appraisalDataSource.submitGeneralEnquiry(
                listingId,
                request
            )
        }.parse {
            // The parsed response is returned as is, with no mapping.
            it
        }
    }

    override suspend fun submitAppraisalRequest(
        listing: Listing,
        contactInfo: ContactInfo?,
        enquiry: Enquiry
    ): Pair<AppraisalGenericResponse, AppraisalRequest>? {
        val request = with(enquiry) {
            AppraisalRequest(
                targetAgentSlugs = listing.agency?.agents?.mapNotNull { it.urlSlug },
                address = contactInfo?.address,
                name = contactInfo?.firstName,
                lastName = contactInfo?.lastName,
                phone = contactInfo?.phone,
                email = contactInfo?.email,
                message = otherNotes,
                contactOption = contactOption?.takeIf { it > -1 },
                preferredTimeframe = timeframe
            )
        }
        return getAPIResult {
            appraisalDataSource.submitAppraisalRequest(request)
        }.parse {
            // The built request is returned alongside the response so the caller can read back
            // exactly what was sent.
            it to request
        }
    }
}
