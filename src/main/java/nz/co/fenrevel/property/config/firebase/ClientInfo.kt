/*
 * Pairs the app id that PropertyFirebaseApp sets as the FirebaseOptions application id with the
 * Android info whose package name decides which client is picked.
 */
package nz.co.fenrevel.property.config.firebase

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ClientInfo @JsonCreator constructor(
    @param:JsonProperty("mobilesdk_app_id") @field:JsonProperty("mobilesdk_app_id") val sdkAppId: String,
    @param:JsonProperty("android_client_info") @field:JsonProperty("android_client_info") val androidClientInfo: AndroidClientInfo
)
