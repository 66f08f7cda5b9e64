/*
 * Tells the account screen which sections and actions to show. Most flags are constants set at
 * construction. isPOISavedPlacesEnabled and isAddressSectionsVisible are getters that consult the
 * session summary and the POI remote sub-config on every read, so their answers can change while
 * the object lives.
 */
package nz.co.fenrevel.property.feature.app.feature.account

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.property.R
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class PropertyAccountConfig(
    private val config: RemoteConfig,
    private val sessionManager: SessionManager
) : AccountConfig {
    /**
     * The flags from here down to isShowDedicatedContactUs are stored values. They are fixed when
     * the object is built and never recomputed.
     */
    override val isViewProfileEnabled: Boolean = false
    override val isFeedbackEnabled: Boolean = false
    override val isBackButtonEnabled: Boolean = false
    override val isFenreVelCreditEnabled: Boolean = false
    override val isPingBalanceEnabled: Boolean = false
    override val isChoiceEnabled: Boolean = true
    override val isMyDetailsEnabled: Boolean = true
    override val isMyHomesEnabled: Boolean = false
    override val isSettingsEnabled: Boolean = true
    override val isSellingOptionsEnabled: Boolean = false
    override val isJobsProfileEnabled: Boolean = false
    override val isCloseYourAccountEnabled: Boolean = true
    override val isLogOutEnabled: Boolean = true
    override val isAboutFenreVelEnabled: Boolean = true
    override val isEditAddressEnabled: Boolean = false
    override val defaultAvatarUrl: String = ""
    override val canChangeAvatar: Boolean = false
    override val appIconDrawable: Int = R.mipmap.ic_launcher
    override val isSeasonalAvatarEnabled: Boolean = false
    override val isShowDedicatedContactUs: Boolean = false
    /**
     * This is evaluated on every read, like the getter it reads. It follows the current
     * session and remote config state, even if the user logs in or out later.
     */
    override val isAddressSectionsVisible: Boolean
        get() = isPOISavedPlacesEnabled
    override val addressSectionTitle: Int = R.string.property_account_my_details_location_heading
    override val isBookACourierInAccountEnabled: Boolean = false
    override val bookACourierInAccountTitle: String? = ""
    override val bookACourierInAccountDescription: String? = ""
    override val bookACourierInAccountUrl: String? = ""
    override val aboutAppTextResource: Int = R.string.about_property_android

    /**
     * Returns false when POISubConfig is absent. Otherwise the sub-config decides from the member
     * id, which is null when there is no session summary. Because the summary is read on every
     * call, a login or logout shows up on the next read.
     */
    override val isPOISavedPlacesEnabled: Boolean
        get() {
            val summary = sessionManager.summary
            return config.getSubConfig(POISubConfig::class)
                ?.isSavedPlacesEnabled(summary?.memberId)
                ?: false
        }
}
