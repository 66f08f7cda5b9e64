/*
 * Contract for showing a toast, given a context, a car-listing flag and a coroutine scope to run
 * in.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.content.Context
import kotlinx.coroutines.CoroutineScope

interface MotorsPromoToastManager {
    fun showToastIfEligible(context: Context, isCarListing: Boolean, coroutineScope: CoroutineScope)
}
