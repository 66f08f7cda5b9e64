package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters

/**
 * The arguments of [SoldSearchFragment]: where the map opens (an entry point, or the address parts
 * of a deep link) and the filters to start with.
 */
data class SoldSearchFragmentArgs(
    val entryCoordinates: EntryCoordinates = EntryCoordinates.UNKNOWN,
    val initialAddress: Array<String>? = null,
    val initialParameters: SoldSearchParameters? = null,
    val createAlert: Boolean = false,
    val justSold: Boolean = true,
    val showBackButton: Boolean = false,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(KEY_ENTRY, entryCoordinates)
        putStringArray(KEY_ADDRESS, initialAddress)
        putParcelable(KEY_PARAMETERS, initialParameters)
        putBoolean(KEY_CREATE_ALERT, createAlert)
        putBoolean(KEY_JUST_SOLD, justSold)
        putBoolean(KEY_BACK_BUTTON, showBackButton)
    }

    companion object {
        const val KEY_ENTRY = "soldSearchEntryType"
        const val KEY_ADDRESS = "initialAddress"
        const val KEY_PARAMETERS = "initialParameters"
        const val KEY_CREATE_ALERT = "createAlert"
        const val KEY_JUST_SOLD = "justSold"
        const val KEY_BACK_BUTTON = "showBackButton"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SoldSearchFragmentArgs {
            bundle.classLoader = SoldSearchFragmentArgs::class.java.classLoader
            return SoldSearchFragmentArgs(
                entryCoordinates = BundleCompat.getParcelable(bundle, KEY_ENTRY, EntryCoordinates::class.java) ?: EntryCoordinates.UNKNOWN,
                initialAddress = bundle.getStringArray(KEY_ADDRESS),
                initialParameters = BundleCompat.getParcelable(bundle, KEY_PARAMETERS, SoldSearchParameters::class.java),
                createAlert = bundle.getBoolean(KEY_CREATE_ALERT, false),
                justSold = bundle.getBoolean(KEY_JUST_SOLD, true),
                showBackButton = bundle.getBoolean(KEY_BACK_BUTTON, false),
            )
        }
    }
}
