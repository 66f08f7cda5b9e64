/*
 * Declares the two ways a listing's enquiry is submitted, as an appraisal request or a general
 * enquiry; contact details may be null in both.
 */
package nz.co.fenrevel.enquiryform.data

import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.data.model.ContactInfo
import nz.co.fenrevel.enquiryform.data.model.Enquiry
import nz.co.fenrevel.enquiryform.network.model.AppraisalGenericResponse
import nz.co.fenrevel.wrapper.model.Listing

internal interface AppraisalFormRepository {

    /**
     * Pairs the server response with the AppraisalRequest the implementation submitted, so callers
     * get both.
     */
    suspend fun submitAppraisalRequest(listing: Listing, contactInfo: ContactInfo?, enquiry: Enquiry): Pair<AppraisalGenericResponse, AppraisalRequest>
    suspend fun submitGeneralEnquiry(
        listingId: String,
        contactInfo: ContactInfo?,
        enquiry: Enquiry,
        isAppraisalEnabled: Boolean,
        commentKey: String,
        isPropertyFilesUnlocked: Boolean
    ): AppraisalGenericResponse
}
