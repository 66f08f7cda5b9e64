package nz.co.fenrevel.wrapper.auth.login

/**
 * Outcome of a shared login; only an accepted login carries a cookie.
 */
sealed class SharedLoginResult {
    // Login declined
    object Declined : SharedLoginResult()

    // Login accepted, carrying the identity server cookie
    data class Accepted(
        val idsrvCookie: String
    ) : SharedLoginResult()
}
