/*
 * Holds the package name of one client entry in the parsed JSON, which PropertyFirebaseApp
 * compares with the running app's package.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AndroidClientInfo @JsonCreator constructor(
    @param:JsonProperty("package_name") @field:JsonProperty("package_name") val packageName: String
)
