@file:JvmName("AuthUtilKt")

package nz.co.fenrevel.wrapper.auth.networking

/**
 * PLAINTEXT signature is "consumerSecret&tokenSecret": secret "abc" with token secret "xyz" gives
 * "abc&xyz", and with no token gives "abc&". The token is included only when both key and secret
 * are non-null.
 */
internal fun buildOauthHeader(
    consumerKey: String,
    consumerSecret: String,
    tokenKey: String? = null,
    tokenSecret: String? = null,
): String {
    // if token key/secret was not provided leave it blank (to generate an unauthorized request)
    return if (tokenKey != null && tokenSecret != null) {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_token=\"$tokenKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&$tokenSecret\""
    } else {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&\""
    }
}
