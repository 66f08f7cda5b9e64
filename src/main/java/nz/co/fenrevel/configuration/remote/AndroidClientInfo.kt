/*
 * Jackson maps the package_name JSON field into an Android client's package name.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AndroidClientInfo @JsonCreator constructor(
    @JsonProperty("package_name") val packageName: String
)
