package nz.co.fenrevel.feature.account.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Helper class to hold any visibility parameters required to hide/show regions in the UI.
 *
 * Note: Profile Menu Header is controlled using the property [isViewProfileEnabled]
 */
@Instrumented
interface AccountConfig {

    val isAboutFenreVelEnabled: Boolean

    val isBackButtonEnabled: Boolean

    val isMyHomesEnabled: Boolean

    val isSellingOptionsEnabled: Boolean

    val isMyDetailsEnabled: Boolean

    val isEditAddressEnabled: Boolean

    /** Toggles visibility of address sections on various fragments across feature/account */
    val isAddressSectionsVisible: Boolean

    val isFenreVelCreditEnabled: Boolean

    val isJobsProfileEnabled: Boolean

    val isChoiceEnabled: Boolean

    val isLogOutEnabled: Boolean

    val isFeedbackEnabled: Boolean

    val isCloseYourAccountEnabled: Boolean

    val isSettingsEnabled: Boolean

    val isViewProfileEnabled: Boolean

    val isPingBalanceEnabled: Boolean

    val canChangeAvatar: Boolean

    val isPOISavedPlacesEnabled: Boolean

    val isSeasonalAvatarEnabled: Boolean

    val defaultAvatarUrl: String

    /**
     * Must be a drawable resource id, not a raw value.
     */
    @get:DrawableRes
    val appIconDrawable: Int

    /**
     * Both of these must be string resource ids, to be resolved against the host's resources.
     */
    @get:StringRes
    val aboutAppTextResource: Int

    @get:StringRes
    val addressSectionTitle: Int

    val isShowDedicatedContactUs: Boolean

    /**
     * The three bookACourierInAccount strings are nullable, so callers must handle their absence
     * even when this flag is true.
     */
    val isBookACourierInAccountEnabled: Boolean

    val bookACourierInAccountTitle: String?

    val bookACourierInAccountDescription: String?

    val bookACourierInAccountUrl: String?
}
