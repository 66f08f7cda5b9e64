package nz.co.fenrevel.wrapper.network

/**
 * Either value may be null, so callers must handle a missing key or secret.
 */
abstract class Credentials {
    abstract val consumerKey: String?
    abstract val consumerSecret: String?
}
