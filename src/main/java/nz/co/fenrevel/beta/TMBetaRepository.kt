package nz.co.fenrevel.beta

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.api.StaffEligibilityCheckData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Discount

/**
 * Build qualifiers treated as alpha. The array is private to this file.
 */
private val ALPHA_QUALIFIERS = arrayOf("NIGHTLY", "RC")

/**
 * The alpha programme and the staff tools: alpha builds carry a qualifier in their version name,
 * the internal sign-up follows the remote config, and the debug drawer stays on once unlocked.
 * A signed-in member is staff when their fee discounts in the configured staff category include a
 * 100% success fee discount; the answer is stored and reused for a day for the same category.
 */
class TMBetaRepository(
    private val versionName: String,
    private val sessionManager: SessionManager,
    private val appPreferences: AppPreferences,
    private val appConfig: RemoteConfig,
    private val wrapper: FenreVelWrapper,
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
        val category = alphaTestingConfig?.categoryForStaffAccountCheck ?: return false
        val now = System.currentTimeMillis()
        val lastCheck = appPreferences.getObject(KEY_STAFF_CHECK, StaffEligibilityCheckData::class.java)
        if (lastCheck != null && lastCheck.lastCheckedCategoryForStaffDiscount == category &&
            now - lastCheck.lastCheckedIsStaffTimestamp < STAFF_CHECK_LIFETIME
        ) {
            return lastCheck.lastCheckedIsStaffStatus
        }
        val isStaff = wrapper.myFenreVelApi.retrieveFeeDiscountsSuspend(Discount.Type.SUCCESS_FEE, category)
            .any { it.type == Discount.Type.SUCCESS_FEE && it.percentage == 100.0 }
        appPreferences.setObject(KEY_STAFF_CHECK, StaffEligibilityCheckData(now, isStaff, category))
        return isStaff
    }

    private companion object {
        val KEY_DEBUG_DRAWER_ENABLED = booleanPreferencesKey("debug_drawer_enabled")
        val KEY_STAFF_CHECK = stringPreferencesKey("staff_check")
        val STAFF_CHECK_LIFETIME = TimeUnit.DAYS.toMillis(1)
    }
}
