/*
 * Shows a one-time promotional toast on car listings, gated by a config flag and a persisted
 * boolean preference. The checks run on an IO coroutine in the caller's scope. The coroutine
 * switches to the main thread only to display the toast. The flag is written after the toast is
 * shown.
 */
package nz.co.fenrevel.watchlist

import androidx.datastore.preferences.core.booleanPreferencesKey
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

/**
 * Implementation of [MotorsPromoToastManager] that uses DataStore to track whether the toast
 * has been shown and the watchlist configuration to determine if the feature is enabled.
 */
class MotorsPromoToastManagerImpl(
    private val preferences: AppPreferences?,
    private val config: WatchlistSubConfig?
) : MotorsPromoToastManager {

    override fun showToastIfEligible(
        context: Context,
        isCarListing: Boolean,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            if (hasToastBeenShown()) return@launch
            // A null config ends the coroutine without showing anything, the same as a disabled
            // flag.
            val shouldShowToast = config?.motorsPromoEntryToastEnabled ?: return@launch
            if (!shouldShowToast || !isCarListing) return@launch
            withContext(Dispatchers.Main) {
                Toast.makeText(context, R.string.promo_entry, Toast.LENGTH_SHORT).show()
            }
            markToastAsShown()
        }
    }

    suspend fun hasToastBeenShown(): Boolean {
        // With null preferences nothing is ever stored, so this returns false on every call.
        preferences ?: return false
        val valueFlow = preferences.getValueFlow(KEY_MOTORS_ENTRY_PROMO_SHOWN, false) ?: return false
        // Only the first emitted value is read; a null stored value counts as not shown.
        return valueFlow.first() ?: false
    }

    suspend fun markToastAsShown() {
        preferences?.setValue(KEY_MOTORS_ENTRY_PROMO_SHOWN, true)
    }

    companion object {
        private val KEY_MOTORS_ENTRY_PROMO_SHOWN =
            booleanPreferencesKey("motors_entry_promo_shown")
    }
}
