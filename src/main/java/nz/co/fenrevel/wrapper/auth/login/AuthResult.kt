package nz.co.fenrevel.wrapper.auth.login

import net.openid.appauth.AuthorizationResponse

/**
 * The result of an authorize flow.
 */
public sealed class AuthResult {
  public data class Error(val exception: Exception) : AuthResult()
  public data class Success(val response: AuthorizationResponse) : AuthResult()
}
