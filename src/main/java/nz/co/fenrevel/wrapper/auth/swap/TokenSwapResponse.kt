package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response of a token swap: the temporary token that the auth host's swap-token page signs in with.
 */
data class TokenSwapResponse @JsonCreator constructor(
    @JsonProperty("Token") val token: String?
)
