package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * RentiEnquiryResponse handles the response returned after a request to view a property has been submitted to Trade Me
 * @property success Is the request successful
 * @property description An error description in case the request is not successful
 */
data class RentiEnquiryResponse @JsonCreator
/**
 * Each field defaults to null, so a response that omits "Success" or "Description" still
 * deserializes instead of failing.
 */
constructor(
    @JsonProperty("Success")
    val success: Boolean? = null,
    @JsonProperty("Description")
    val description: String? = null
)
