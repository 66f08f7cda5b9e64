/*
 * Implements the property home module's external navigation hooks. Web links are routed through an
 * in-app deep link handler or a custom tab, and searches are started through
 * SearchNavigationProvider. It also moves between nav graph destinations and runs the saved search
 * favourite dialog. Most destination calls go through the top-level navigateToDestination, which
 * resolves the base nav controller from the given activity. The sold search remote sub config is
 * read lazily, and only openSoldProperty reads it. The favourite dialog reports back through a
 * fragment result listener, whose events are translated into FavouriteResultType values for the
 * caller's callback.
 */
package nz.co.fenrevel.property.feature.app.feature.home.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.favourites.model.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.model.OnAddPushFavouriteFailed
import nz.co.fenrevel.favourites.model.OnEmailFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnError
import nz.co.fenrevel.favourites.model.OnFavouriteAdded
import nz.co.fenrevel.favourites.model.OnFavouriteLabelUpdated
import nz.co.fenrevel.favourites.model.OnFavouritePushAdded
import nz.co.fenrevel.favourites.model.OnFavouriteRemoved
import nz.co.fenrevel.favourites.model.OnFavouriteSearchLabelUpdateFailed
import nz.co.fenrevel.favourites.model.OnPushFrequencyUpdated
import nz.co.fenrevel.favourites.model.OnRemoveFavouriteFailed
import nz.co.fenrevel.favourites.model.OnUpdateFavouriteFailed
import nz.co.fenrevel.favourites.model.UpdateFavouriteParams
import nz.co.fenrevel.favourites.model.UpdateFavouritesViewEvent
import nz.co.fenrevel.favourites.updatefavourites.UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.plunge.DeepLinkHandler
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.NavigationPropertyHomeDirections
import nz.co.fenrevel.property.feature.app.feature.deeplink.DeeplinkRouter
import nz.co.fenrevel.property.feature.app.feature.deeplink.PropertyUrlSchemeHandler
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider
import nz.co.fenrevel.property.navigation.findBaseNavController
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency
import timber.log.Timber
import co.nz.fenrevel.remoteconfig.api.RemoteConfig

/**
 * Keeps no per-call state: apart from the lazily loaded sub config, each method works only with
 * the activity, context or fragment manager it is given.
 */
@Instrumented
class NavigationProvider(
    private val appConfig: RemoteConfig,
    private val loginNavigator: LoginNavigator,
    private val searchNavigationProvider: SearchNavigationProvider,
    private val navigationBundler: StandardSearchNavigationBundler
) : PropertyHomeExternalNavigationProvider {

    /**
     * Loaded on first access and then cached. If RemoteConfig returns no
     * PropertySoldSearchSubConfig, requireNotNull throws IllegalArgumentException at that access,
     * which only openSoldProperty triggers.
     */
    private val propertySoldSearchSubConfig: PropertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    override fun openWebLink(activity: Activity, url: String, ignoreDeeplink: Boolean) {
        // With ignoreDeeplink set, the URL always opens in a custom tab without any attempt to
        // route it inside the app.
        if (ignoreDeeplink) {
            BrowserUtil.openUrlWithCustomTab(activity, url, true)
            return
        }

        // Only a HomeActivity with a bottom navigation view can route the link in-app; any other
        // activity yields false here and falls through to the custom tab.
        val isHandledByDeepLinkHandler = when (activity) {
            is HomeActivity -> {
                val bottomNav = activity.bottomNavigationView()

                // If bottomNavigationView() returns null, the let block is skipped and the
                // comparison with true turns that null into false, so the link opens in a custom
                // tab.
                bottomNav?.let {
                    // A fresh router and handler are built for every link from this activity's
                    // base nav controller and bottom navigation, so nothing is cached between
                    // links.
                    val deeplinkRouter = DeeplinkRouter(
                        activity.findBaseNavController(),
                        bottomNav,
                        navigationBundler
                    )
                    val deepLinkHandler = DeepLinkHandler.withSchemeHandlers(
                        PropertyUrlSchemeHandler(deeplinkRouter)
                    )

                    // The handler's result decides the fallback: only a true result counts as
                    // handled, and anything else sends the URL to the custom tab below.
                    deepLinkHandler.processUri(Uri.parse(url))
                } == true
            }
            else -> {
                false
            }
        }

        if (!isHandledByDeepLinkHandler) {
            BrowserUtil.openUrlWithCustomTab(activity, url, true)
        }
    }

    /**
     * Returns a deferred action instead of navigating, so the context type is checked only when
     * the returned lambda runs.
     */
    override fun categoryDestination(context: Context, category: Category, showLocationDialog: Boolean): () -> Unit {
        return {
            if (context is Activity) {
                // Open the search from the Home page (property home)
                val openCustomSearch = R.id.action_home_to_open_search
                // Starts the search with the category's mcat and never shows the category dialog.
                // The location dialog follows the caller's flag, and return_collections=false is
                // always sent as the only parameter.
                searchNavigationProvider.startSearch(
                    activity = context,
                    navigationAction = openCustomSearch,
                    mcat = category.mcat,
                    showCategoryDialog = false,
                    showLocationDialog = showLocationDialog,
                    paramMap = hashMapOf("return_collections" to "false")
                )
            } else {
                // A non-Activity context cannot start the search navigation, so the user only sees
                // a short toast and no navigation happens.
                Toast.makeText(
                    context,
                    "Something went wrong. Can't navigate to destination",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Starts login with a fixed request code and returns that same code, so the caller can match
     * it against the result delivered to the activity.
     */
    override fun openLogin(activity: Activity): Int {
        loginNavigator.startForResult(activity, 325, null)
        return 325
    }

    /**
     * Forwards the caller's parameter map unchanged and passes an empty bundle, so unlike
     * openNewListingSearch no title or bundled search state is added.
     */
    override fun openSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String,
        showMap: Boolean
    ) {
        // Open the search from the Home page (property home)
        val openCustomSearch = R.id.action_home_to_open_search
        searchNavigationProvider.startSearch(
            activity = activity,
            navigationAction = openCustomSearch,
            categoryMcat = category,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parameterState,
            showMap = showMap,
            bundle = bundleOf()
        )
    }

    override fun openNewListingSearch(
        activity: Activity,
        parameterState: HashMap<String, String>,
        category: String,
        showMap: Boolean,
        title: String?
    ) {
        // Open the search from the Home page (property home)
        val openCustomSearch = R.id.action_home_to_open_search
        // The bundler combines the optional title with the same parameter map; the resulting
        // bundle travels into startSearch alongside paramMap.
        val bundler = navigationBundler.bundle(title, parameterState)
        searchNavigationProvider.startSearch(
            activity,
            openCustomSearch,
            category,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parameterState,
            showMap = false,
            bundle = bundler
        )
    }

    override fun openListProperty(fragmentManager: FragmentManager) {
    }

    /**
     * Not part of the provider interface; callers holding this class directly use it to open the
     * homeowner property screen for an id.
     */
    fun openHomeownerProperty(activity: Activity, propertyId: String) {
        navigateToDestination(activity, NavigationPropertyHomeDirections.actionToHomeownerProperty(propertyId))
    }

    /**
     * Redirects to the live listing only when all three checks pass. For example, with redirect
     * enabled, listingId "981" and type "FOR_SALE", the listing opens. A blank listingId, a type
     * of "SOLD" or lowercase "for_sale", or a disabled redirect opens the sold listing for
     * propertyId instead.
     */
    override fun openSoldProperty(activity: Activity, propertyId: String, listingId: String, propertySaleType: String) {
        // we will navigate directly to the listing when the listing ID is available and for sale.
        if (propertySoldSearchSubConfig.enableLiveLDPRedirect &&
            listingId.isNotBlank() &&
            propertySaleType == "FOR_SALE"
        ) {
            // when host app enables LDP redirection, we should navigate to the listing instead of sold property
            navigateToDestination(
                activity,
                NavigationPropertyHomeDirections.actionHomeToListing(listingId)
            )

            // Returning here stops the sold listing navigation below from also running after the
            // listing navigation.
            return
        }
        // we will navigate to property sold property screen for all other cases
        navigateToDestination(activity, NavigationPropertyHomeDirections.actionToSoldListing(propertyId))
    }

    override fun openTrackedProperties(activity: Activity) {
        navigateToDestination(activity, NavigationPropertyHomeDirections.actionToTrackedHomes())
    }

    /**
     * Switches the bottom navigation to the insights tab. It then resets that destination's
     * SoldSearchFragment arguments to an unknown entry point with no address and no alert, so
     * earlier sold search arguments are not reused.
     */
    override fun openSoldTab(activity: Activity) {
        // Any exception from the steps below is logged under the Property Navigation tag and
        // swallowed, so callers never see it.
        try {
            // Activities other than HomeActivity, or a HomeActivity whose bottom navigation is
            // null, make this a no-op.
            if (activity is HomeActivity) {
                val bottomNav = activity.bottomNavigationView()
                bottomNav?.let {
                    val navController = activity.findBaseNavController()
                    // The tab is selected before the argument reset. If the graph has no insights
                    // node, findNode returns null and the reset is skipped, but the tab change
                    // stays.
                    it.selectedItemId = R.id.navigation_insights
                    val navDestination = navController.graph.findNode(R.id.navigation_insights)
                    navDestination?.let { dest ->
                        // Reset the sold search destination arguments
                        SoldSearchFragment.updateDestinationArguments(
                            dest,
                            SoldSearchFragmentArgs(
                                entryCoordinates = EntryCoordinates.UNKNOWN,
                                initialAddress = emptyArray(),
                                createAlert = false
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Timber.tag("Property Navigation").e("Cannot resolve navigation $e")
        }
    }

    /**
     * Unlike openSoldTab, this navigates to a sold search destination seeded with the caller's
     * address array instead of switching tabs.
     */
    fun openSoldSearch(activity: Activity, initialAddress: Array<String>) {
        navigateToDestination(
            activity,
            NavigationPropertyHomeDirections.actionToSoldSearch(
                entryCoordinates = EntryCoordinates.UNKNOWN,
                initialAddress = initialAddress,
                createAlert = false
            )
        )
    }

    /**
     * Uses the same home-to-listing action as the sold property redirect, always with the given
     * listingId.
     */
    override fun openSavedSearchListing(activity: Activity, listingId: String) {
        navigateToDestination(
            activity,
            NavigationPropertyHomeDirections.actionHomeToListing(listingId)
        )
    }

    /**
     * Opens the native Trade Me favourite dialog for the Property Module
     *
     * @param context used to retrieve the resource string
     * @param fragmentManager used to show the dialog and listen for results
     * @param lifecycleOwner lifecycle owner for the dialog result listener
     * @param searchId the search ID
     * @param searchQueryString the search query string
     * @param searchItemType the search item type
     * @param favouriteId the ID assigned for the favourite
     * @param emailFrequency the frequency the user has selected for email alerts
     * @param pushFrequency the frequency the user has selected for push alerts
     * @param savedSearchLabel the label for the saved search
     * @param hasActualLabel whether the saved search has an actual label
     * @param onFavouriteChangeCallback callback used to let the caller know the result of the dialog action
     */
    override fun openFavoriteDialog(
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
    ) {
        // The tag guards against duplicates. If a fragment with this tag is already in the
        // manager, the method returns without showing a second dialog or registering another
        // result listener.
        val favouriteDialogFragmentTag = "add_favourite_dialog_tag"
        val favouriteDialogFragment = fragmentManager.findFragmentByTag(favouriteDialogFragmentTag)
        if (favouriteDialogFragment == null) {
            // Describes an attribute search saved from recent searches with a fixed category code.
            // favouriteId is parsed as an Int: "42" becomes 42, while an empty or non-numeric
            // string such as "abc" becomes 0.
            val params = UpdateFavouriteParams.FromHomeViaAPIWithPush(
                favouriteType = FavouriteType.ATTRIBUTE_SEARCH,
                searchId = searchId,
                searchType = FavouriteSearchType.RECENT_SEARCH,
                searchString = searchQueryString,
                searchItemType = searchItemType,
                favouriteId = favouriteId.toIntOrNull() ?: 0,
                emailFrequency = emailFrequency,
                pushFrequency = pushFrequency,
                savedSearchLabel = savedSearchLabel,
                hasActualLabel = hasActualLabel,
                searchCategoryCode = "0350-"
            )

            val favouriteDialogBuilder = UpdateFavouriteFrequencyDialogFragmentArgumentsBuilder(
                params = params
            )

            val dialog = favouriteDialogBuilder.buildFragment()
            // The dialog is shown under the same tag checked above, so a later call finds it while
            // it is still attached.
            dialog.show(fragmentManager, favouriteDialogFragmentTag)

            // The listener is bound to lifecycleOwner, so it delivers results only while that
            // owner is at least started and is removed once it is destroyed. Registering again
            // with the same key replaces the earlier listener.
            fragmentManager
                .setFragmentResultListener(
                    "update_favourite_result",
                    lifecycleOwner
                ) { _, bundle ->
                    val type = BundleCompat.getParcelable(
                        bundle,
                        "update_favourite_result",
                        UpdateFavouritesViewEvent::class.java
                    )

                    // BundleCompat.getParcelable returns null when the key is absent or holds
                    // another type, and that null lands in the else branch.
                    val favouriteDialogCallback = when (type) {
                        // The four failure objects are matched by equality and the other events by
                        // type. Each failure becomes an Error with a string resource: update and
                        // push-add failures share one message, and OnError reuses the add-failure
                        // text.
                        OnAddFavouriteFailed -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_problem_adding)
                            )
                        }
                        OnRemoveFavouriteFailed -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_problem_deleting)
                            )
                        }
                        OnUpdateFavouriteFailed -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_search_update_failed)
                            )
                        }
                        OnAddPushFavouriteFailed -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_search_update_failed)
                            )
                        }
                        is OnFavouriteSearchLabelUpdateFailed -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_search_label_update_failed)
                            )
                        }
                        is OnError -> {
                            FavouriteResultType.Error(
                                context.getString(R.string.favourite_problem_adding)
                            )
                        }
                        is OnFavouriteAdded -> {
                            // Success results take ids and frequencies from the event, except
                            // searchId, which always comes from this method's argument.
                            FavouriteResultType.AddFavourite(
                                searchId = searchId,
                                favouriteId = type.favouriteId,
                                emailFrequency = type.emailFrequency
                            )
                        }
                        is OnEmailFrequencyUpdated -> {
                            FavouriteResultType.EmailFrequencyUpdate(
                                favouriteId = type.favouriteId,
                                searchId = searchId,
                                emailFrequency = type.emailFrequency
                            )
                        }
                        is OnFavouriteRemoved -> {
                            // dismiss the dialog and notify the delete was successful
                            if (dialog.isAdded) {
                                // dismissAllowingStateLoss lets the dismissal go through even if
                                // the host has already saved its state. The isAdded check skips a
                                // dialog that is already gone.
                                dialog.dismissAllowingStateLoss()
                            }
                            // The delete result reports the favouriteId string passed into this
                            // method, not a value from the event, and it is never parsed to an
                            // Int.
                            FavouriteResultType.DeleteFavourite(
                                searchId = searchId,
                                favouriteId = favouriteId
                            )
                        }
                        is OnFavouritePushAdded -> {
                            // Push results carry no searchId; the add result also reports the
                            // favourite type from the event.
                            FavouriteResultType.PushFrequencyAdd(
                                favouriteId = type.favouriteId,
                                favouriteType = type.favouriteType,
                                pushFrequency = type.pushFrequency
                            )
                        }
                        is OnPushFrequencyUpdated -> {
                            FavouriteResultType.PushFrequencyUpdate(
                                favouriteId = type.favouriteId,
                                pushFrequency = type.pushFrequency
                            )
                        }
                        is OnFavouriteLabelUpdated -> {
                            // dismiss the dialog once the label is updated
                            if (dialog.isAdded) {
                                // The dialog closes only on a successful label update; this
                                // listener does not dismiss it when
                                // OnFavouriteSearchLabelUpdateFailed arrives.
                                dialog.dismiss()
                            }
                            FavouriteResultType.FavouriteLabelUpdated(
                                favouriteId = type.favouriteId,
                                searchId = searchId,
                                label = type.label
                            )
                        }
                        else -> null
                    }

                    // Unrecognised events give no result.
                    favouriteDialogCallback?.let(onFavouriteChangeCallback)
                }
        }
    }

    companion object
}


/**
 * Navigates from any target through the base nav controller that findBaseNavController resolves
 * for it; an IllegalArgumentException from navigate is swallowed.
 */
internal fun navigateToDestination(target: Any, navDirections: NavDirections) {
    // findBaseNavController runs outside the try, so a failure to resolve the controller reaches
    // the caller. Only IllegalArgumentException from navigate is caught.
    val baseNavController = findBaseNavController(target)
    try {
        baseNavController.navigate(navDirections)
    } catch (illegalArgumentException: IllegalArgumentException) {
        // Navigation failures (e.g. an unknown destination) are ignored.
    }
}
