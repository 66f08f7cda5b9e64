/*
 * Sits between the appraisal form's stored fields and its network API: field saves and reads go
 * straight to the data store, while both submissions call the Retrofit-built API and return its
 * result unchanged, with no error handling here.
 */
package nz.co.fenrevel.enquiryform.data

import nz.co.fenrevel.enquiryform.data.datastore.AppraisalEnquiryFormFields
import nz.co.fenrevel.enquiryform.data.model.AppraisalEmailRequest
import nz.co.fenrevel.enquiryform.data.model.AppraisalRequest
import nz.co.fenrevel.enquiryform.network.AppraisalFormApi
import nz.co.fenrevel.enquiryform.network.client.RetrofitService

internal class AppraisalFormDataSource(
    private val service: RetrofitService,
    private val dataStore: AppraisalEnquiryFormFields
) {

    // The API instance itself is created lazily on first access of its value
    private val api: Lazy<AppraisalFormApi> by lazy {
        // The outer delegate only produces the Lazy wrapper, so service.retrofit is not touched
        // until a submit method first reads api.value.
        lazy { service.retrofit.create(AppraisalFormApi::class.java) }
    }

    /**
     * Fixed labels exposed as read-only lists in the order shown; the timeframe options below work
     * the same way.
     */
    val contactOptions = listOf(
        "Any",
        "Phone",
        "Email",
        "Text message"
    )

    val timeframeOptions = listOf(
        "Not Sure",
        "Immediately",
        "Within the Next 3 Months",
        "Within the Next 9 Months",
        "Within the Next 12 Months"
    )

    suspend fun saveFields(fields: AppraisalEnquiryFormFields.Fields, commentKey: String) = dataStore.saveFields(fields, commentKey)

    suspend fun saveStringField(value: String, key: String) = dataStore.saveStringField(value, key)

    suspend fun retrieveFields(commentKey: String) = dataStore.retrieveFields(commentKey)

    suspend fun submitGeneralEnquiry(listingId: String, emailRequest: AppraisalEmailRequest) = api.value.emailSeller(listingId, emailRequest)

    suspend fun submitAppraisalRequest(appraisalRequest: AppraisalRequest) = api.value.createAgentAppraisal(appraisalRequest)
}
