/*
 * Each button launches a coroutine in the fragment's lifecycleScope, so work still running is
 * cancelled when the fragment is destroyed. Token changes go through a lazily built
 * TokenInvalidator. The save and restore buttons share one refresh token held in authPreferences,
 * so restore has an effect only after a save has stored a value.
 */
package nz.co.fenrevel.wrapper.auth.debug

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.R
import nz.co.fenrevel.wrapper.auth.databinding.AuthDebugDialogBinding
import nz.co.fenrevel.wrapper.auth.storage.AuthPreferences
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator

/**
 * Debug bottom sheet for forcing token invalidation, logging out, and saving or restoring the refresh token.
 */
internal class AuthServiceDebugDialog(
    private val authService: AuthService,
    private val logger: (Int, String, String) -> Unit
) : BottomSheetDialogFragment() {

    private val LOG_TAG = "AuthServiceDebugDialog"

    /**
     * Built on first use, so a dialog that is never clicked creates no invalidator; it is given
     * Dispatchers.IO.
     */
    private val tokenInvalidator by lazy { TokenInvalidator(authService, logger, Dispatchers.IO) }

    private val authPreferences by lazy { authService.authStateManager }

    override fun getTheme(): Int = R.style.Theme_Wrapper_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return AuthDebugDialogBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding is re-created from the view here instead of being kept in a field.
        val binding = AuthDebugDialogBinding.bind(view)

        binding.forceAccessTokenRefresh.setOnClickListener {
            lifecycleScope.launch { tokenInvalidator.invalidateAccessToken() }
        }
        binding.forceSilentLoginItem.setOnClickListener {
            lifecycleScope.launch { tokenInvalidator.invalidateTokens() }
        }

        binding.forceLogOut.setOnClickListener {
            lifecycleScope.launch {
                // The three steps run one after another in a single coroutine; the callback of
                // removeAllCookies is empty, so its result is ignored.
                tokenInvalidator.invalidateTokens()
                authService.legacyCredentials.invalidate()
                CookieManager.getInstance().removeAllCookies {}
            }
        }
        binding.saveRefreshToken.setOnClickListener { saveRefreshToken() }
        binding.restoreRefreshToken.setOnClickListener { restoreRefreshToken() }
    }

    private fun saveRefreshToken() {
        // Assigning goes through the property setter below, which persists the value and logs it
        // at VERBOSE level.
        lifecycleScope.launch { savedRefreshToken = authPreferences.getRefreshToken() }
    }

    private fun restoreRefreshToken() {
        lifecycleScope.launch {
            // With nothing saved, the coroutine returns without calling the invalidator or
            // logging.
            if (savedRefreshToken == null) return@launch
            tokenInvalidator.setRefreshToken(savedRefreshToken)
            logger(Log.DEBUG, LOG_TAG, "Restored refresh token")
        }
    }

    // Stored in the auth preferences so it survives the dialog being recreated
    private var savedRefreshToken: String?
        get() = authPreferences.temporaryRefreshToken
        set(newValue) {
            authPreferences.temporaryRefreshToken = newValue
            logger(Log.VERBOSE, LOG_TAG, "Refresh token saved")
        }
}

/**
 * Reads the whole state just to take its refresh token, so it must be called from a coroutine.
 */
private suspend fun AuthPreferences.getRefreshToken() = getState().refreshToken
