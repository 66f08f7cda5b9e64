/*
 * JSON helpers that edit the nested mLastTokenResponse object of a serialized auth state.
 */
@file:JvmName("TokenInvalidatorKt")

package nz.co.fenrevel.wrapper.auth.token

import org.json.JSONObject

internal fun JSONObject.putKeyInTokenResponse(key: String, value: String?) {
    val mLastTokenResponse = opt("mLastTokenResponse") as? JSONObject
    mLastTokenResponse?.put(key, value)
    put("mLastTokenResponse", mLastTokenResponse)
}

internal fun JSONObject.removeKeyFromTokenResponse(key: String) {
    // Putting null makes org.json delete the key.
    putKeyInTokenResponse(key, null)
}
