/*
 * Jackson reads mobilesdk_app_id and the nested android_client_info object, building an
 * AndroidClientInfo for the latter.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ClientInfo @JsonCreator constructor(
    @JsonProperty("mobilesdk_app_id") val sdkAppId: String,
    @JsonProperty("android_client_info") val androidClientInfo: AndroidClientInfo
)
