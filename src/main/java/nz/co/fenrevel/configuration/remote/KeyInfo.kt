/*
 * Jackson reads the current_key JSON field into this single-value holder.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class KeyInfo @JsonCreator constructor(
    @JsonProperty("current_key") val currentKey: String
)
