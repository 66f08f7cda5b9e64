/*
 * Jackson maps the JSON key appinvite_service onto appInviteService through this annotated
 * constructor.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class Services @JsonCreator constructor(
    @JsonProperty("appinvite_service")
    val appInviteService: AppInviteService
)
