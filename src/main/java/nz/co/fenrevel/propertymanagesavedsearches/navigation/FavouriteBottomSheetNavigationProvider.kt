/*
 * Contract for opening the bottom sheet that edits a saved search's favourite and alert settings,
 * so callers depend on this interface rather than on the sheet.
 */
package nz.co.fenrevel.propertymanagesavedsearches.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface FavouriteBottomSheetNavigationProvider {
    /**
     * Callers supply the search's ids, query, type, current email and push frequencies and label,
     * which may be null while hasActualLabel marks a real label; changes come back through
     * onFavouriteChangeCallback, where each argument may be null.
     */
    fun openFavoriteDialog(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        searchId: String,
        searchQueryString: String,
        searchItemType: String,
        favouriteId: String,
        emailFrequency: EmailFrequency,
        pushFrequency: PushFrequency,
        favouriteType: FavouriteType,
        isSavedSearchLabelEnabled: Boolean,
        savedSearchLabel: String?,
        hasActualLabel: Boolean,
        onFavouriteChangeCallback: (FavouriteResultType?, EmailFrequency?, PushFrequency?) -> Unit
    )
}
