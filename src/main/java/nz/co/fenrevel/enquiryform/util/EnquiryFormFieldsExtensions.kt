/*
 * Converts an appraisal request into the enquiry form fields kept in the data store, copying
 * contact fields under new names and turning list and other non-text values into strings.
 */
package nz.co.fenrevel.enquiryform.util

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest

@Instrumented
object EnquiryFormFieldsExtensions {

    /**
     * Maps this [AppraisalRequest] to [AppraisalEnquiryFormFields.Fields].
     */
    @JvmStatic
    fun AppraisalRequest.toAppraisalEnquiryForm(): AppraisalEnquiryFormFields.Fields {
        // Null values stay null; agent slugs are joined with a comma and space, so ["a", "b"]
        // becomes "a, b", and an empty list becomes an empty string.
        return AppraisalEnquiryFormFields.Fields(
            firstName = contactFirstName,
            lastName = contactLastName,
            emailAddress = contactEmail,
            phoneNumber = contactNumber,
            comment = message,
            agentSlugs = agentSlugs?.joinToString(", "),
            propertyAddress = propertyAddress,
            preferredContactMethod = preferredContactMethod?.toString(),
            sellingTimeframe = sellingTimeframe?.toString()
        )
    }
}
