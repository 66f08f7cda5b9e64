/*
 * Holds one appraisal enquiry as a kotlinx-serializable record, with each property mapped to the
 * PascalCase key named in its SerialName annotation.
 */
package nz.co.fenrevel.enquiryform.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a request can be built with any subset of fields;
 * recaptchaToken is private, so it is set only through the constructor and still serialized, but
 * cannot be read from outside the class.
 */
@Serializable
@Instrumented
data class AppraisalRequest(
    @SerialName("AgentSlugs")
    val agentSlugs: List<String>? = null,
    @SerialName("PropertyAddress")
    val propertyAddress: String? = null,
    @SerialName("ContactFirstName")
    val contactFirstName: String? = null,
    @SerialName("ContactLastName")
    val contactLastName: String? = null,
    @SerialName("ContactNumber")
    val contactNumber: String? = null,
    @SerialName("ContactEmail")
    val contactEmail: String? = null,
    @SerialName("Message")
    val message: String? = null,
    @SerialName("RecaptchaToken")
    private val recaptchaToken: String? = null,
    @SerialName("PreferredContactMethod")
    val preferredContactMethod: Int? = null,
    @SerialName("SellingTimeframe")
    val sellingTimeframe: Int? = null,
)
