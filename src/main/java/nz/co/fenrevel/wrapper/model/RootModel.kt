package nz.co.fenrevel.wrapper.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.RequestError

/**
 * Response from the Trade Me API
 *
 * @property error Indicates if an error has occurred
 * @property errorDescription Contains an error description when an error has occurred
 */
@Keep
abstract class RootModel {
    /**
     * Subclasses inherit these keys; every field is nullable because successful responses usually
     * leave them out.
     */
    @JsonProperty("Request")
    var request: String? = null
    @JsonProperty("Error")
    var error: RequestError? = null
    @JsonProperty("ErrorDescription")
    var errorDescription: String? = null
}
