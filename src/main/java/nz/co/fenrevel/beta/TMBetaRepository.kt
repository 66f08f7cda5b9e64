package nz.co.fenrevel.beta

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.api.StaffEligibilityCheckData
import nz.co.fenrevel.session.api.SessionManager

/**
 * Build qualifiers treated as alpha. The array is private to this file.
 */
private val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")

/**
 * The alpha programme and the staff tools: alpha builds carry a qualifier in their version name,
 * the internal sign-up follows the remote config, and the debug drawer stays on once unlocked.
 * The app has no API that tells a staff discount, so the staff check answers from the member's
 * stored check for the configured staff category, and a member without one is not staff.
 */
class TMBetaRepository(
    private val versionName: String,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val appConfig: RemoteConfig,
) : BetaRepository {

    private val alphaTestingConfig get() = appConfig.getSubConfig(AlphaTestingSubConfig::class)

    override fun isInternalSignUpEnabled(): Boolean = alphaTestingConfig?.isInternalAlphaSignupEnabled == true

    override suspend fun isInAlpha(): Boolean = ALPHA_QUALIFIERS.any { versionName.contains(it, ignoreCase = true) }

    override suspend fun showDebug(): Boolean =
        isInAlpha() || appPreferences.getValueFlow(KEY_DEBUG_DRAWER_ENABLED, false).first() == true

    override suspend fun enableDebugDrawer() {
        appPreferences.setValue(KEY_DEBUG_DRAWER_ENABLED, true)
    }

    override suspend fun checkStaffEligibilityWithPotentialAPICall(): Boolean {
        if (!sessionManager.isSessionInitialised) return false
        val lastCheck = appPreferences.getObject(KEY_STAFF_CHECK, StaffEligibilityCheckData::class.java) ?: return false
        return lastCheck.lastCheckedIsStaffStatus &&
            lastCheck.lastCheckedCategoryForStaffDiscount == alphaTestingConfig?.categoryForStaffAccountCheck
    }

    private companion object {
        val KEY_DEBUG_DRAWER_ENABLED = booleanPreferencesKey("debug_drawer_enabled")
        val KEY_STAFF_CHECK = stringPreferencesKey("staff_check")
    }
}
