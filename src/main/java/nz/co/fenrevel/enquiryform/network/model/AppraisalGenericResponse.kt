package nz.co.fenrevel.enquiryform.network.model

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reply body returned by both appraisal API calls. A missing Success field decodes as false, while
 * missing text fields decode as null.
 */
@Instrumented
@Serializable
internal data class AppraisalGenericResponse(
    @SerialName("Success") val isSuccess: Boolean? = false,
    @SerialName("Description") val description: String? = null,
    @SerialName("ErrorDescription") val errorDescription: String? = null
)
