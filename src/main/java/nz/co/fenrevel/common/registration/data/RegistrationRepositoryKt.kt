/*
 * Turns an error response body into a user-facing message, preferring Error.UserDescription, then
 * top-level ErrorDescription, else null.
 */
@file:JvmName("RegistrationRepositoryKt")

package nz.co.fenrevel.common.registration.data

import okhttp3.ResponseBody

import org.json.JSONObject

fun ResponseBody.toErrorDescription(): String? {
  // string() consumes the OkHttp body, and non-JSON text yields null.
  val body = try {
    JSONObject(string())
  } catch (e: Exception) {
    null
  }

  val objectError = body?.optJSONObject("Error")
  if (objectError != null) {
    val error = objectError?.optString("UserDescription")
    if (error != null && error.isNotEmpty()) {
      return error
    }
  }

  val error = body?.optString("ErrorDescription")
  if (error != null && error.isNotEmpty()) {
    return error
  }

  return null
}
