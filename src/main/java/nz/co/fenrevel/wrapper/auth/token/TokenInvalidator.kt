package nz.co.fenrevel.wrapper.auth.token

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences

/**
 * Invalidates tokens held by the [AuthService]'s [AuthStateManager].
 *
 * @param authService  the [AuthService] holding the [AuthStateManager] to invalidate the tokens of.
 * @param log lambda logger
 * @param dispatcher coroutine dispatcher the token invalidation runs on
 */
@Instrumented
public class TokenInvalidator(
    private val authService: AuthService,
    private val log: (Int, String, String) -> Unit,
    private val dispatcher: CoroutineDispatcher
) {

    private val authPreferences: AuthPreferences by lazy { authService.authStateManager }

    /**
     * Invalidates a user's access and refresh tokens.
     */
    public suspend fun invalidateTokens() {
        // All state reads and writes run on the supplied dispatcher, keeping storage access off
        // the caller's thread.
        withContext(dispatcher) {
            val state = authPreferences.getState()

            val jsonObject = state.jsonSerialize()

            // Tokens are removed from the serialized state rather than set to empty strings
            jsonObject.removeKeyFromTokenResponse("access_token")
            // The refresh token lives both at the top level and inside the last token response, so
            // both copies must be cleared.
            jsonObject.remove("refreshToken")
            jsonObject.removeKeyFromTokenResponse("refresh_token")

            // Rebuilding from JSON is how the stored AuthState is edited, since the tokens are
            // removed at the serialized level.
            val updatedState = AuthState.jsonDeserialize(jsonObject)
            // Marking refresh as needed makes the next token request refresh instead of reusing
            // cached state.
            updatedState.setNeedsTokenRefresh(true)
            authPreferences.setState(updatedState, true)
        }
    }

    public suspend fun invalidateAccessToken() {
        withContext(dispatcher) {
            val state = authPreferences.getState()

            val jsonObject = state.jsonSerialize()
            // Tokens are removed from the serialized state rather than set to empty strings
            jsonObject.removeKeyFromTokenResponse("access_token")
            val updatedState = AuthState.jsonDeserialize(jsonObject)
            updatedState.setNeedsTokenRefresh(true)
            authPreferences.setState(updatedState, true)
            log(Log.DEBUG, "TokenInvalidator", "Invalidated invalidateAccessToken")
        }
    }

    /**
     * Unlike the other methods this does not switch to the dispatcher, so it runs on the caller's
     * context; a null value removes both copies.
     */
    public suspend fun setRefreshToken(refreshToken: String?) {
        val state = authPreferences.getState()
        val jsonObject = state.jsonSerialize()

        jsonObject.put("refreshToken", refreshToken)
        jsonObject.putKeyInTokenResponse("refresh_token", refreshToken)
        val updatedState = AuthState.jsonDeserialize(jsonObject)
        authPreferences.setState(updatedState, true)
    }
}
