package nz.co.fenrevel.wrapper.network

/**
 * OAuth 1 token of a signed-in member, as returned by a password login or a token swap. Values
 * come straight from the response, so any of them may be missing.
 */
data class Authorization(
    val token: String?,
    val tokenSecret: String?,
    val userId: String?,
    val nickname: String?
)
