/*
 * Declares the navigation actions that the property home feature asks its host to perform, such as
 * searches, sold properties, web links, category pages, login, tracked properties, listing a
 * property and the favourite dialog. Callers hand over an Activity, Context or FragmentManager,
 * and implementations choose the actual destinations. categoryDestination is the one member that
 * returns a () -> Unit, so a caller can hold the action and invoke it later.
 */
package nz.co.fenrevel.propertyhome.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.PushFrequency

@Instrumented
interface PropertyHomeExternalNavigationProvider {

    /**
     * Unlike openSearch, this takes a nullable title alongside the same parameter map, category
     * and map flag.
     */
    fun openNewListingSearch(activity: Activity, parameterState: HashMap<String, String>, category: String, showMap: Boolean, title: String?)

    fun openSearch(activity: Activity, parameterState: HashMap<String, String>, category: String, showMap: Boolean)

    fun openSoldProperty(activity: Activity, propertyId: String, listingId: String, propertySaleType: String)

    fun openWebLink(activity: Activity, url: String, ignoreDeeplink: Boolean)

    fun categoryDestination(context: Context, category: Category, showLocationDialog: Boolean): () -> Unit

    fun openSavedSearchListing(activity: Activity, listingId: String)

    /**
     * This is the only member that returns a value, and the meaning of the Int is left to
     * implementations.
     */
    fun openLogin(activity: Activity): Int

    fun openSoldTab(activity: Activity)

    fun openTrackedProperties(activity: Activity)

    fun openListProperty(fragmentManager: FragmentManager)

    /**
     * The outcome of a favourite change comes back through onFavouriteChangeCallback as a
     * FavouriteResultType, and lifecycleOwner is supplied alongside the fragment manager.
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
        savedSearchLabel: String,
        hasActualLabel: Boolean,
        onFavouriteChangeCallback: (FavouriteResultType) -> Unit
    )
}
