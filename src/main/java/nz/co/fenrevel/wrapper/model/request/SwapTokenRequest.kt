/*
 * Requests a token swap for another consumer's key and secret, sent as a JSON body.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import nz.co.fenrevel.wrapper.model.TokenType

data class SwapTokenRequest @JvmOverloads @JsonCreator constructor(
        @JsonProperty("TargetConsumerKey")
        var targetConsumerKey: String,
        @JsonProperty("TargetConsumerSecret")
        var targetConsumerSecret: String,
        @JsonProperty("TargetTokenType")
        var targetTokenType: TokenType = TokenType.OAUTH
)
