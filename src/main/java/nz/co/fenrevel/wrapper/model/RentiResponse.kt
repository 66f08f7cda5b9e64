package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * RentiResponse represents a response to a viewing request submitted to Trade Me
 * @property watchlistSupported Is a waitlist supported
 * @property viewingRequestsSupported Are viewing requests supported
 * @property viewingTimes Viewing times for the property
 */
data class RentiResponse @JsonCreator
/**
 * All fields default to null; an absent "ViewingTimes" yields null, not an empty list, so callers
 * must handle both.
 */
constructor(
    @JsonProperty("WaitlistSupported")
    val watchlistSupported: Boolean? = null,
    @JsonProperty("ViewingRequestsSupported")
    val viewingRequestsSupported: Boolean? = null,
    @JsonProperty("ViewingTimes")
    val viewingTimes: List<RentiViewingTime>? = null
)
