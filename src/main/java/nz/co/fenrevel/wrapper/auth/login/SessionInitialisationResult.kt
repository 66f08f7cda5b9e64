/*
 * Outcome of starting a session: Success may carry an Intent, and Error wraps the exception.
 */
package nz.co.fenrevel.wrapper.auth.login

import android.content.Intent

public sealed class SessionInitialisationResult {
  public data class Success(val intent: Intent?) : SessionInitialisationResult()
  public data class Error(val error: Exception) : SessionInitialisationResult()
}
