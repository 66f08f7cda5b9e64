/*
 * Jackson builds this from JSON, collecting the other_platform_oauth_client array into a list of
 * OAuthClient entries.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AppInviteService @JsonCreator constructor(
    @JsonProperty("other_platform_oauth_client") val otherPlatformOAuthClient: List<OAuthClient>
)
