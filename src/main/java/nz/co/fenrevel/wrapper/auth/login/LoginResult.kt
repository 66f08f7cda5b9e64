package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationException

import nz.co.fenrevel.wrapper.auth.analytics.reason

/**
 * The result of a login.
 */
public sealed class LoginResult {
  public object Success : LoginResult()

  /**
   * A silent login did not complete in time.
   */
  public object SilentLoginTimeout : LoginResult()
  public data class Error(val exception: Exception) : LoginResult() {
    /**
     * Null when the exception is not an AuthorizationException.
     */
    public val authorizationException: AuthorizationException? = (exception as? AuthorizationException)
    public val errorMessage: String
      get() = (if (exception is AuthorizationException) exception.reason() else exception.message)
        ?: "No error message"
  }
}
