package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Request Token Swap
 */
data class TokenSwapRequest @JvmOverloads @JsonCreator constructor(
    @field:JsonProperty("TargetConsumerKey") private var targetConsumerKey: String,
    @field:JsonProperty("TargetConsumerSecret") private var targetConsumerSecret: String,
    @field:JsonProperty("TargetTokenType") private var targetTokenType: TokenType = TokenType.OAUTH
)
