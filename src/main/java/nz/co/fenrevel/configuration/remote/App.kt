package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One client entry of a google-services JSON file: its client info and its API keys, of which the
 * first is used.
 */
data class App @JsonCreator constructor(
    @JsonProperty("client_info") val clientInfo: ClientInfo,
    @JsonProperty("api_key") val key: List<KeyInfo>
)
