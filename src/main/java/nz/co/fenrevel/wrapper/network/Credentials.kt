package nz.co.fenrevel.wrapper.network

/**
 * Any value may be null, so callers must handle a missing key, secret or member token.
 */
abstract class Credentials {
    abstract val consumerKey: String?
    abstract val consumerSecret: String?
    abstract val token: String?
    abstract val tokenSecret: String?
}
