/*
 * Defines the closed set of navigation and watchlist events that the property home screen can
 * emit, each case carrying the data needed to act on it. Most cases bundle a
 * PropertyHomeExternalNavigationProvider with their arguments, so a handler can carry out the
 * navigation without looking anything else up. The watchlist collection cases instead hold a
 * WatchlistCollectionManager and a WatchlistState.
 */
package nz.co.fenrevel.propertyhome.utils

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * Being sealed, every subclass lives in this file, so a when over FragmentNavigation can be
 * exhaustive without an else branch.
 */
sealed class FragmentNavigation {

    /**
     * Same fields as SearchClick plus a nullable title. Data-class equality compares parameterSet
     * by content, so changing the map after creation changes equals and hashCode.
     */
    data class OpenNewListingSearch(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val parameterSet: HashMap<String, String>,
            val mCat: String,
            val isMapSearch: Boolean,
            val title: String?
    ) : FragmentNavigation()

    data class OpenSoldProperty(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val propertyId: String,
            val listingId: String,
            val propertySaleType: String
    ) : FragmentNavigation()

    data class OpenSoldSearch(
            val navigationProvider: PropertyHomeExternalNavigationProvider
    ) : FragmentNavigation()

    data class OpenTrackedProperties(
            val navigationProvider: PropertyHomeExternalNavigationProvider
    ) : FragmentNavigation()

    data class OpenListProperty(
            val navigationProvider: PropertyHomeExternalNavigationProvider
    ) : FragmentNavigation()

    data class OpenListing(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val listingId: String
    ) : FragmentNavigation()

    /**
     * ignoreDeeplink defaults to false, so callers that omit it get false.
     */
    data class OpenWebLink(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val url: String,
            val ignoreDeeplink: Boolean = false
    ) : FragmentNavigation()

    data class OpenLogin(
            val navigationProvider: PropertyHomeExternalNavigationProvider
    ) : FragmentNavigation()

    /**
     * A single shared instance with no provider attached; a comparison against it is by identity.
     */
    object OpenConversationalSearch : FragmentNavigation()

    /**
     * category may be null, and showLocationDialog is true unless a caller passes false.
     */
    data class CategoryClickEvent(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val category: Category?,
            val showLocationDialog: Boolean = true
    ) : FragmentNavigation()

    data class SearchClick(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val parameterSet: HashMap<String, String>,
            val mCat: String,
            val isMapSearch: Boolean
    ) : FragmentNavigation()

    /**
     * Carries the full saved-search state, so copy() can build a variant that changes one field
     * and keeps the rest.
     */
    data class FavoriteClick(
            val navigationProvider: PropertyHomeExternalNavigationProvider,
            val searchId: String,
            val emailFrequency: EmailFrequency,
            val pushFrequency: PushFrequency,
            val favouriteId: String,
            val searchQuery: String,
            val searchItemType: String,
            val type: PropertyFavoriteType,
            val savedSearchLabel: String,
            val hasActualLabel: Boolean
    ) : FragmentNavigation()

    class WatchlistSnackBarEvent protected constructor() : FragmentNavigation() {
        val itemAdded: Boolean
            get() = throw NullPointerException()
    }

    /**
     * Both fields are non-null here, unlike the bottom sheet event below, where either may be
     * null.
     */
    data class WatchlistCollectionSnackBarEvent(
        val watchlistManager: WatchlistCollectionManager,
        val watchlistState: WatchlistState
    ) : FragmentNavigation()

    data class WatchlistCollectionBottomSheetEvent(
        val watchlistManager: WatchlistCollectionManager?,
        val watchlistState: WatchlistState?
    ) : FragmentNavigation()
}
