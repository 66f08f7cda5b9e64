/*
 * Jackson maps a client_id string and an integer client_type from JSON into each OAuth client
 * entry.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class OAuthClient @JsonCreator constructor(
    @JsonProperty("client_id") val clientId: String,
    @JsonProperty("client_type") val clientType: Int
)
