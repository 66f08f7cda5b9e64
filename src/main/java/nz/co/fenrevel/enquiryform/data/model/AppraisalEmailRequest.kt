/*
 * Holds an appraisal email request as a serializable value, where the copy-to-self flag and the
 * message are required and the contact, enquiry and appraisal fields are optional.
 */
package nz.co.fenrevel.enquiryform.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is written under its PascalCase SerialName key. The nullable fields default to
 * null, so callers can leave them out, and kotlinx.serialization omits default values from the
 * output unless the Json instance enables encodeDefaults.
 */
@Serializable
@Instrumented
data class AppraisalEmailRequest(
    @SerialName("CopyToSelf")
    val copyToSelf: Boolean,

    @SerialName("Message")
    val message: String,

    @SerialName("PhoneNumber")
    val phoneNumber: String? = null,

    @SerialName("EmailAddress")
    val emailAddress: String? = null,

    @SerialName("FirstName")
    val firstName: String? = null,

    @SerialName("LastName")
    val lastName: String? = null,

    @SerialName("EnquiryType")
    val enquiryType: Int? = null,

    @SerialName("IsAppraisalRequested")
    val isAppraisalRequested: Boolean? = null,

    @SerialName("PropertyFilesUnlocked")
    val isPropertyFilesUnlocked: Boolean? = null,
)
