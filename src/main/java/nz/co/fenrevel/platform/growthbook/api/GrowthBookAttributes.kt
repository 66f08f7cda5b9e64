/*
 * Serializable attribute set: appVersion and isLoggedIn are required, both IDs default to null and
 * customAttributes to an empty map.
 */
package nz.co.fenrevel.platform.growthbook.api

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class GrowthBookAttributes(
    val uniqueClientId: String? = null,
    val internalMemberId: String? = null,
    val appVersion: String,
    val isLoggedIn: Boolean,
    val customAttributes: Map<String, String> = emptyMap()
)
