/*
 * Builds an OAuth 1.0 PLAINTEXT Authorization header, with or without token fields.
 */
package nz.co.fenrevel.wrapper.network.okhttp.auth

internal fun buildOauthHeader(consumerKey: String, consumerSecret: String, tokenKey: String? = null, tokenSecret: String? = null): String {
    // Token fields appear only when both key and secret are non-null; the signature is
    // consumerSecret&tokenSecret, e.g. "cs&ts", or "cs&" without a token, with values inserted
    // unencoded.
    return if (tokenKey != null && tokenSecret != null) {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_token=\"$tokenKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&$tokenSecret\""
    } else {
        "OAuth oauth_consumer_key=\"$consumerKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"$consumerSecret&\""
    }
}
