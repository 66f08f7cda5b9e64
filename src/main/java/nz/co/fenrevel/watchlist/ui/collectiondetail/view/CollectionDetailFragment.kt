/*
 * Hosts a collection's Compose screen in a fragment. Injection in onAttach fills the lateinit
 * dependencies, onCreate builds the view model for this collection's id and listens for
 * collection-created results from child sheets, and onCreateView collects the view model's state
 * into CollectionDetailScreen. Once the view exists, onViewCreated routes the view model's
 * one-shot UI events to toasts, navigation and bottom sheets, and feeds search-ad events from the
 * ads manager into the ad state the screen reads. The order matters: each step reads fields set by
 * the step before it, so injection must run before onCreate touches the factory or the view model.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import java.time.ZoneId
import java.util.Date
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.LoadSearchAd
import nz.co.fenrevel.platform.ads.manager.api.model.presentation.SearchAdLoaded
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.di.getWatchlistCollectionComponent
import nz.co.fenrevel.watchlist.extensions.startActivityChooser
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModelFactory
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.FragmentNavigation
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.UIEvent
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionResultContract
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionType
import nz.co.fenrevel.watchlist.util.IntentUtil
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler
import nz.norbenex.compose.snackbars.TGSnackBarHost

/**
 * A collection's screen (see [CollectionDetailScreen]): its listings with their notes and ad, and
 * the collection's options.
 */
class CollectionDetailFragment : Fragment() {

    /**
     * Set by injection in onAttach, like the other lateinit dependencies below; reading any of
     * them before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Factory

    lateinit var notesNavigator: ListingNotesNavigator

    lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI

    lateinit var navigationAnimationProvider: NavigationAnimationProvider

    lateinit var searchAdsManager: SearchAdsManager

    lateinit var watchlistAdLoader: WatchlistAdLoader

    internal lateinit var shareInviteLinkHandler: ShareInviteLinkHandler

    lateinit var watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings

    /**
     * Assigned in onCreate, so onCreateView, onViewCreated and every callback after them can use
     * it; being a ViewModel from ViewModelProvider, it outlives configuration changes of this
     * fragment.
     */
    lateinit var viewModel: CollectionDetailViewModel

    /**
     * The ad that has loaded, and its id, so it shows once.
     */
    internal var loadedAdId: String? = null
    /**
     * Compose state read by the screen: the ad loader's callback sets it, which recomposes
     * CollectionDetailScreen with the ad; while it is null, isBanditAdEnabled is false and bandit
     * is null.
     */
    private val dynamicAd = mutableStateOf<DynamicAd?>(null)
    /**
     * Held by the fragment, so the same instance is shared by SuccessSnackbarEffect and
     * TGSnackBarHost across every recomposition.
     */
    private val snackbarHostState = SnackbarHostState()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; this runs before onCreate, which needs viewModelFactory.
        context.getWatchlistCollectionComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is made for this screen's collectionId, so the view model is tied to one
        // collection; ViewModelProvider hands back the existing instance if this fragment already
        // created one.
        viewModel = ViewModelProvider(this, CollectionDetailViewModelFactory.factory(viewModelFactory, collectionId))[
            CollectionDetailViewModel::class.java
        ]
        // Registered on the child fragment manager under the contract's class name, so a result
        // from the CreateCollectionBottomSheet started in navigate reaches
        // CollectionCreatedResultListener; results are delivered while this fragment is at least
        // started.
        childFragmentManager.setFragmentResultListener(
            CreateCollectionResultContract.javaClass.name,
            this,
            CollectionCreatedResultListener(CreateCollectionResultContract, this),
        )
    }

    /**
     * Every enter and exit animation comes from the provider; transit and nextAnim are not used,
     * and the last argument is always false.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        navigationAnimationProvider.createAnimation(this, enter, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                // Paged listings; itemCount is 0 until the first page arrives as well as for an
                // empty collection, and both cases set isCollectionEmpty.
                val listings = viewModel.collectionListings.collectAsLazyPagingItems()
                // Only the second member of the pair, the unread notifications, reaches the
                // screen.
                val listingUpdates by viewModel.listingUpdates.collectAsState()
                val collectionResponse = viewModel.collectAsState(collectionsResponseProperty)
                val collectionName = viewModel.collectAsState(collectionNameProperty)
                val queryParams by viewModel.collectAsState(queryParamsProperty)
                val shareInviteLinkResponse = viewModel.collectAsState(shareInviteLinkResponseProperty)
                val showProgressIndicator = viewModel.collectAsState(showProgressIndicatorProperty)
                // Remembered in this composition, so it starts false again whenever the view is
                // recreated; the share and progress effects set it and the dialog below reads it.
                val showLoadingDialog = remember { mutableStateOf(false) }
                val hasShownSnackbar = remember { mutableStateOf(false) }
                CollectionListingsRefreshEffect(listings)
                SuccessSnackbarEffect(rememberCoroutineScope(), hasShownSnackbar, snackbarHostState)
                ShareInviteLinkEffect(shareInviteLinkResponse, showLoadingDialog, collectionResponse, collectionName)
                ShowLoadingDialogEffect(showProgressIndicator, showLoadingDialog)
                // The dialog is drawn in the same content as the screen, for as long as the flag
                // stays true.
                if (showLoadingDialog.value) LoadingDialog()
                // May be null before the collection loads; then shouldShowEmptyView compares null
                // with 0 and is false, so the empty view waits for a loaded collection whose count
                // for the selected vertical is 0.
                val collection = collectionResponse.value()
                // Several callbacks adapt their input here: onEditNameClick falls back to this
                // screen's collectionId when given a null id, onAddNoteClicked ignores a null
                // listing, and onAddToCollection does nothing unless targetCollectionId is set.
                CollectionDetailScreen(
                    collectionListings = listings,
                    unreadNotifications = listingUpdates.second,
                    isBoostEligibleFeatureEnabled = false,
                    collectionResponse = collectionResponse.value,
                    isCollectionEmpty = listings.itemCount == 0,
                    filterOptions = viewModel.collectAsState(filterOptionsProperty).value,
                    queryParams = queryParams,
                    searchCount = viewModel.collectAsState(totalListingsCountProperty).value,
                    collectionNameInputResponse = viewModel.collectAsState(collectionNameInputResponseProperty).value,
                    isBanditAdEnabled = dynamicAd.value != null,
                    bandit = dynamicAd.value,
                    onCollectionListingClick = userIntentShowListing(),
                    onDeleteCollectionClick = viewModel::deleteCollection,
                    onLeaveCollectionClick = viewModel::leaveCollection,
                    onSendFeedbackClick = userIntentSendFeedback(),
                    onInviteFriendsClick = viewModel::userIntentInviteFriends,
                    onEditNameClick = { name, id -> userIntentEditCollectionName()(name, id ?: collectionId) },
                    onResetEditCollectionResponse = resetEditCollectionResponse(),
                    onAddNoteClicked = { listing -> listing?.let(onAddNoteClicked()) },
                    onManageListingClicked = ::showManageCollections,
                    onRemoveListingClicked = removeSingleListing(),
                    onBackPressed = goBackRef(),
                    viewType = viewModel.collectAsState(viewTypeProperty).value,
                    onViewTypeChange = saveViewType(),
                    onRefresh = viewModel::refreshCollectionListings,
                    onClickAddItems = userIntentAddItems(),
                    shouldShowEmptyView = collection?.getTotalCountForVertical(queryParams.vertical) == 0,
                    showFilterTab = watchlistCollectionsConfig.areCollectionRefinementsEnabled(),
                    didFetchOpenHome = true,
                    bottomSheetType = viewModel.collectAsState(bottomSheetTypeProperty).value,
                    onRemoveFromCollection = removeSelectedFromCollection(),
                    updateBottomSheetType = updateBottomSheetType(),
                    onRefinementTapped = viewModel::onRefinementTapped,
                    onSortTapped = viewModel::onSortTapped,
                    onVerticalSelected = viewModel::onVerticalSelected,
                    onResetFilters = viewModel::onResetFilters,
                    onAddToCalendarTapped = openCalendarIntentRef(),
                    onCreateCollectionClick = userIntentCreateCollection(),
                    groupedItems = viewModel.collectAsState(groupedItemsProperty).value,
                    onLoadGroupedItems = onLoadGroupedItems(),
                    watchlistCollectionId = 0,
                    onShowManageCollectionBottomSheet = { ids -> showManageCollections(ids) },
                    onAddToCollection = { ids -> targetCollectionId?.let { viewModel.addSelectedToCollection(it, ids) } },
                    openSelectionMode = startInSelectMode,
                    goBack = goBackRef(),
                )
                // Composed after the screen, so snackbars draw on top of it, aligned to the
                // bottom.
                TGSnackBarHost(Modifier.fillMaxSize().wrapContentHeight(Alignment.Bottom), snackState = snackbarHostState)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so events stop when the view is destroyed and are observed
        // again when a new view is created.
        viewModel.subscribeToState(uiEventProperty, viewLifecycleOwner, ::onUiEvent)
        // A LoadSearchAd starts a load only while loadedAdId is null; once SearchAdLoaded records
        // an id, later load requests are ignored. loadedAdId is a fragment field, so a new view
        // does not reset it.
        searchAdsManager.adsViewEventLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LoadSearchAd -> if (loadedAdId == null) {
                    watchlistAdLoader.loadDynamicAd(event.searchAd, event.adTargetingResponse, event.settings) {
                        // Setting the state shows the ad in the screen; only then is the ads
                        // manager told of the success.
                        dynamicAd.value = it
                        event.onSuccess(it)
                    }
                }
                is SearchAdLoaded -> loadedAdId = event.ad.adId
            }
        }
    }

    /**
     * Each event is handled and then marked consumed on the view model, so the same event is not
     * handled again; Uninitialized returns before that call and is never consumed.
     */
    private fun onUiEvent(event: UIEvent) {
        when (event) {
            UIEvent.Uninitialized -> return
            is UIEvent.NavigationEvent -> navigate(event.fragmentNavigation)
            is UIEvent.ListingsAddedToCollection -> {
                // Plural strings take the count twice, once to pick the quantity form and once as
                // the format argument, e.g. 3 picks the plural form and fills in 3.
                toast(resources.getQuantityString(R.plurals.listings_added_to_collection, event.count, event.count))
                // Of the outcomes here, only a successful add closes the screen; the others show a
                // toast and stay.
                goBack()
            }
            is UIEvent.AddListingsToCollectionFailed -> toast(resources.getQuantityString(R.plurals.failed_to_add, event.count, event.count))
            is UIEvent.ListingsRemovedFromCollection ->
                toast(resources.getQuantityString(R.plurals.listings_removed_from_watchlist, event.count, event.count))
            is UIEvent.ListingsDeletedFromEverywhere ->
                toast(resources.getQuantityString(R.plurals.listings_deleted_from_everywhere, event.count, event.count))
            is UIEvent.ListingRemovedFromCollection -> toast(getString(R.string.listing_removed_from_watchlist))
            is UIEvent.RemovalFailed -> toast(event.errorMessage ?: getString(R.string.failed_to_remove))
            is UIEvent.ShowToast -> toast(event.message)
        }
        viewModel.uiEventConsumed()
    }

    /**
     * CollectionCreated and EditCollectionNameEvent need no action here; deleting or leaving shows
     * a toast and then closes the screen.
     */
    private fun navigate(navigation: FragmentNavigation) {
        when (navigation) {
            is FragmentNavigation.CollectionListingEvent ->
                navigation.navigationProvider.listingDetailsDestination(requireContext(), navigation.collectionListing.listingId).invoke()
            is FragmentNavigation.AddNoteEvent ->
                notesNavigator.showNotesBottomSheet(childFragmentManager, ListingNotesArgs(navigation.listingId, navigation.noteId, navigation.note))
            is FragmentNavigation.OpenAllSavedListingsWithSelectModeEvent ->
                navigation.navigationProvider.openCollection(requireActivity(), CollectionDetailViewModel.ALL_SAVED_LISTINGS, true, true, navigation.targetCollectionId)
            is FragmentNavigation.WatchlistEvent ->
                navigation.navigationProvider.watchlistDestinationFragment(requireContext(), navigation.collectionId).invoke()
            // The sheet lives in the child fragment manager, where the result listener registered
            // in onCreate receives its result.
            FragmentNavigation.CreateCollectionEvent -> CreateCollectionBottomSheet.newInstance(null).start(childFragmentManager)
            is FragmentNavigation.CollectionCreated -> Unit
            is FragmentNavigation.EditCollectionNameEvent -> Unit
            is FragmentNavigation.SendFeedbackEvent -> {
                val config = navigation.applicationConfig
                val intent = IntentUtil.getAppFeedbackIntent(
                    getString(R.string.feedback_email_address),
                    getString(R.string.feedback_email_subject),
                    getString(R.string.feedback_email_body, config.versionName, config.model, config.versionRelease),
                )
                requireActivity().startActivityChooser(intent, getString(R.string.chooser_title))
            }
            FragmentNavigation.CollectionDeleted -> {
                toast(getString(R.string.delete_successful_message))
                goBack()
            }
            FragmentNavigation.CollectionLeft -> {
                toast(getString(R.string.leave_successful_message))
                goBack()
            }
            is FragmentNavigation.ErrorEvent -> toast(
                getString(
                    when (navigation.errorType) {
                        // The when is used as a value, so it must cover every ErrorType; a new
                        // type will not compile until it is given a message here.
                        nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.ErrorType.EDIT -> R.string.edit_error_message
                        nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.ErrorType.DELETE -> R.string.delete_error_message
                        nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.ErrorType.LEAVE -> R.string.leave_error_message
                    }
                )
            )
        }
    }

    /**
     * Both overloads wrap listing ids in WatchlistState stamped with the current time; the
     * single-listing one goes through WatchlistCollectionManagerUI, the list one opens the bulk
     * ManageCollectionBottomSheet directly.
     */
    private fun showManageCollections(listing: CollectionListing) =
        watchlistCollectionManagerUI.showManageCollectionBottomSheet(childFragmentManager, WatchlistState(listing.listingId, true, Date()))

    private fun showManageCollections(listingIds: List<String>) =
        ManageCollectionBottomSheet.newInstance(listingIds.map { WatchlistState(it, true, Date()) }, ManageCollectionType.BULK)
            .start(childFragmentManager)

    /**
     * Pops the navigation back stack; when navigateUp finds nothing to pop, the activity's back
     * dispatcher handles the back press instead.
     */
    internal fun goBack() {
        if (!findNavController().navigateUp()) requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Adds the open home to the member's calendar, through their calendar app.
     */
    internal fun openCalendarIntent(openHome: OpenHome, eventTitle: String) {
        // Open home times have no zone attached; they are read in the device's zone to get epoch
        // milliseconds, so 10:00 on a day becomes 10:00 local time in the calendar event.
        val zone = ZoneId.systemDefault()
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, eventTitle)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, openHome.startDate.atZone(zone).toInstant().toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, openHome.endDate.atZone(zone).toInstant().toEpochMilli())
        // Starts the insert only if some app can handle it, because startActivity would throw
        // ActivityNotFoundException otherwise; with no calendar app the member gets a toast
        // instead.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            toast(getString(R.string.calendar_not_found))
        }
    }

    /**
     * The activity is passed as the context the handler shares the collection name and link from.
     */
    internal fun shareInviteLink(shareUrl: String, collectionName: String) =
        shareInviteLinkHandler.shareInviteLink(requireActivity(), collectionName, shareUrl)

    internal fun showErrorSnackbar() = toast(getString(R.string.invite_friends_error))

    /**
     * requireContext throws once the fragment is detached, so every toast caller must run while
     * the fragment is attached.
     */
    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
