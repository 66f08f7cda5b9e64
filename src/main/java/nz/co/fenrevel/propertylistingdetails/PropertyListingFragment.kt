/*
 * Hosts the listing details screen as a Compose view inside a fragment. Dependencies are injected
 * in onAttach. onCreate then watches the shared view model's listing and hands it to the screen's
 * own view model, which starts the section loads once. ListingScreen collects that view model's
 * state, builds the sections, drives the modal sheet from activeBottomSheet and shows the sticky
 * contact bar, whose visibility follows the agent section in the list. Taps call view model
 * methods, and the view model answers by putting a UIEvent in state; handle turns that event into
 * an activity, sheet, toast or screen and then marks it consumed.
 */
package nz.co.fenrevel.propertylistingdetails

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.api.EnquiryMode
import nz.co.fenrevel.enquiryform.api.PropertyFilesRequestData
import nz.co.fenrevel.fenrevel.ui.list.IndexedLazyListState
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.intentnavigation.IntentNavigation
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingMediaViewerActivity
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.AgentUpdatesBottomSheet
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator
import nz.co.fenrevel.propertylistingdetails.contact.CreateContactBottomSheetFragment
import nz.co.fenrevel.propertylistingdetails.di.getPropertyListingDetailsComponent
import nz.co.fenrevel.propertylistingdetails.extensions.enquiryMode
import nz.co.fenrevel.propertylistingdetails.extensions.propertyMessageTemplate
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment
import nz.co.fenrevel.propertylistingdetails.propertyfiles.utils.getViewableFileUrl
import nz.co.fenrevel.propertylistingdetails.schools.ui.SchoolsScreenFragment
import nz.co.fenrevel.propertylistingdetails.ui.ListItemVisibilityCollector
import nz.co.fenrevel.propertylistingdetails.ui.PropertyListingContentSections
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragmentArgumentsBuilder
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment
import nz.co.fenrevel.propertylistingdetails.ui.scrollToViewingSection
import nz.co.fenrevel.propertylistingdetails.viewmodel.BottomSheetState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel
import nz.co.fenrevel.propertytrends.ui.suburb.AsyncSuburbTrends
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.PropertyUIEvent
import nz.co.fenrevel.torvinex.state.SoldPropertyUIEvent
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.FragmentContainerBottomSheet

/**
 * The listing details screen: the listing that the host's shared view model loaded, its sections,
 * the sticky contact bar and the sheets; every tap goes to the view model, and the events it sends
 * back are followed here.
 */
class PropertyListingFragment : Fragment() {

    /**
     * Every lateinit field here is filled by the component's inject call in onAttach; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: Analytics
    lateinit var loginNavigator: LoginNavigator
    lateinit var watchlistCollectionManagerUI: WatchlistCollectionManagerUI
    lateinit var navigator: PropertyListingDetailsNavigator
    lateinit var memberProfileNavigation: MemberProfileNavigation
    lateinit var webView: TMWebView
    lateinit var listingViewModelFactory: ViewModelFactory<PropertyListingViewModel>
    lateinit var sharedViewModelFactory: ViewModelFactory<SharedListingViewModel>
    lateinit var memberProfileConfig: MemberProfileConfig
    lateinit var reviewPromptProvider: ReviewPromptProvider
    lateinit var engagementManagerProvider: EngagementManagerProvider
    lateinit var navigationProvider: PropertyListingDetailsNavigationProvider
    lateinit var poiNavigator: POINavigator
    lateinit var poiComposableProvider: POIComposableProvider

    /**
     * Scoped to this fragment and kept across configuration changes. The factory lambda is only
     * read on first access, which comes after onAttach has injected it.
     */
    val viewModel: PropertyListingViewModel by viewModels { listingViewModelFactory }

    // Shared with the host that loads the listing; standing alone, the screen keeps its own.
    private val sharedViewModel: SharedListingViewModel by viewModels(ownerProducer = { parentFragment ?: this }) {
        // The factory is only used when the owner's store has no instance yet; if the host created
        // one first, that instance is returned.
        sharedViewModelFactory
    }

    /**
     * Commute parameters from the shared view model's request details, refreshed on every listing
     * delivery. They are passed to each travel times load, to the screen view tracking and to the
     * POI handler, and are null when the request details can't be read.
     */
    private var commuteParams: String? = null

    /**
     * Runs before onCreate, so the factories are injected before onCreate first touches
     * sharedViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getPropertyListingDetailsComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not its view, so the listing reaches the view model even
        // while no view exists. LiveData hands this observer the latest value once the fragment
        // starts. Only the first element of the pair, the listing, is used.
        sharedViewModel.getListing().observe(this) { onListingLoaded(it.first) }
    }

    private fun onListingLoaded(listing: Listing) {
        // runCatching turns any exception from reading the request details into null; the search
        // query id, screen anchor and commute parameters are then all passed as null.
        val request = runCatching { sharedViewModel.listingRequestDetails }.getOrNull()
        // Set before the identity check below, so a listing that returns early still leaves
        // commuteParams matching the latest request.
        commuteParams = request?.commuteParams
        // the screen made again (its tab back in front) is handed the listing that its view model holds: set again, it
        // would take back a watchlist change made since it loaded
        if (listing === viewModel.state.listingResponse()) return
        // Each new listing instance replaces the details, even after the one-time loads have run.
        viewModel.setListingDetails(listing, request?.searchQueryId, request?.screenAnchor)
        // The flag lives on the view model, so the loads below run once per view model. A second,
        // different listing instance from the shared view model updates the details but fetches
        // nothing again. The flag is set before the loads, so it stays set even if one of them
        // throws.
        if (!viewModel.hasPropertyListingDetailsFetched) {
            viewModel.hasPropertyListingDetailsFetched = true
            viewModel.loadPropertyInsights()
            viewModel.loadSchoolsData()
            viewModel.loadSponsorAd()
            viewModel.loadPartnerCardsData()
            viewModel.loadNoteData()
            viewModel.loadTrends()
            viewModel.loadSuburbTrendsAndNearbySoldListings()
            viewModel.loadPropertyFiles()
            viewModel.loadAgentUpdates()
            viewModel.loadRelatedListings()
            viewModel.loadAdvertisement()
            viewModel.setPOIPositioningOnVariant()
            // reload = false here, as in the saved places result listener; only the travel times
            // refresh action asks for reload = true.
            viewModel.loadTravelTimesForListing(commuteParams, reload = false)
            viewModel.trackScreenViewEvent(commuteParams)
            engagementManagerProvider.logListingView()
        }
    }

    /**
     * The content is built anew with each view, and state survives in the view models rather than
     * in the composition.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { FenreVelTheme { ListingScreen() } }
        }

    /**
     * Each listener sits on the manager where its sheet sets the result. Both are tied to
     * viewLifecycleOwner, so they are removed with the view and results arrive only while the view
     * is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // the notes sheet, on the activity's fragment manager, closes after a save or a delete: the note is read again
        requireActivity().supportFragmentManager.setFragmentResultListener("listing_notes_result", viewLifecycleOwner) { _, _ -> viewModel.loadNoteData() }
        // the saved places sheet (opened from the travel times) changed the member's places: their travel times are read again
        childFragmentManager.setFragmentResultListener("poi_saved_places_result", viewLifecycleOwner) { _, _ ->
            viewModel.loadTravelTimesForListing(commuteParams, reload = false)
        }
    }

    /**
     * Public, so callers holding the fragment can make the same watchlist change the app bar heart
     * makes; the origin goes to the view model unchanged.
     */
    fun handleWatchlistTap(origin: WatchlistOrigin) {
        viewModel.userIntentChangeWatchlistStatus(origin)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ListingScreen() {
        // Starting from viewModel.state means the first frame already shows the current state;
        // collection pauses while the lifecycle is below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.state)
        // skipHalfExpanded makes show go straight from Hidden to Expanded.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        // Starts visible and is then written by ListItemVisibilityCollector from the agent
        // section's visibility. remember keeps it across recompositions but not when the view is
        // made again.
        val stickyBarVisible = remember { mutableStateOf(true) }
        // Rebuilt from state on every recomposition, so the sections and their order always follow
        // the latest state.
        val sections = listingSections(state, viewModel, poiComposableProvider, commuteParams, ::onPoiEvent)
        // Maps each enum-keyed section to its index in the list; string keys drop out at the cast.
        // With media, branding and header present, HEADER_SECTION maps to 2.
        val indexedListState = IndexedLazyListState(
            listState,
            sections.mapIndexedNotNull { index, (key, _) -> (key as? PropertyListingContentSections)?.let { it to index } }.toMap(),
        )

        // Restarts only when uiEvent changes, so each distinct event is handled once even across
        // recompositions; handle then tells the view model the event was consumed.
        LaunchedEffect(state.uiEvent) { handle(state.uiEvent) }
        // Only shows the sheet. Hiding is left to hideSheet and to the user's swipe or scrim tap,
        // and a change back to null hides nothing here.
        LaunchedEffect(state.activeBottomSheet) {
            if (state.activeBottomSheet != null) sheetState.show()
        }
        LaunchedEffect(sheetState) {
            // drop(1) skips the Hidden value that snapshotFlow emits at the start. Only a later
            // move to Hidden, whether from hideSheet or from the user, reports a dismissal.
            snapshotFlow { sheetState.currentValue }.drop(1).collect {
                if (it == ModalBottomSheetValue.Hidden) viewModel.onBottomSheetDismissed()
            }
        }
        LaunchedEffect(listState) {
            // Emits the agent section's item info while it is laid out on screen and null once it
            // scrolls away; snapshotFlow emits only when that value changes.
            snapshotFlow {
                listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == PropertyListingContentSections.AGENT_SECTION }
            }.collect(ListItemVisibilityCollector(stickyBarVisible))
        }
        // hide is a suspending animation, so it needs the composition's scope. The dismissal then
        // reaches the view model through the currentValue watcher above.
        val hideSheet: () -> Unit = { scope.launch { sheetState.hide() } }

        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                when (state.activeBottomSheet) {
                    // All three sheets close through hideSheet, so each close takes the same
                    // dismissal path to the view model.
                    BottomSheetState.AGENT_UPDATES -> AgentUpdatesBottomSheet(
                        agentUpdates = state.agentUpdates(),
                        hasRealEstateAgent = state.agentsSectionUiData != null,
                        adContentLoaded = state.listingResponse() != null,
                        hideBottomSheet = hideSheet,
                    )
                    BottomSheetState.SUBURB_TRENDS -> AsyncSuburbTrends(
                        asyncSuburbTrends = state.suburbTrends,
                        onHideBottomSheet = hideSheet,
                        city = state.displayCity.orEmpty(),
                        suburb = state.displaySuburb.orEmpty(),
                    )
                    BottomSheetState.INFO_SOURCE -> InfoSourceSheet(hideSheet)
                    // With no active sheet, a 1 dp spacer stands in, so the hidden sheet still has
                    // content to measure.
                    null -> Spacer(Modifier.height(1.dp))
                }
            },
        ) {
            // onBack goes through the activity's back dispatcher, so callbacks registered there
            // run as they would for a system back; with no activity nothing happens. onShare hands
            // the view model a builder that formats the share text from title and link, and a null
            // link becomes an empty string.
            Scaffold(
                topBar = {
                    ListingTopBar(
                        state = state,
                        onBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
                        onShare = {
                            viewModel.userIntentShareListing(SocialActionOrigin.ListingDetailsAppBar) { link, title ->
                                getString(R.string.share_property_listing_text, title, link.orEmpty())
                            }
                        },
                        onWatchlist = { handleWatchlistTap(WatchlistOrigin.ListingDetailsAppBar) },
                        onNotes = viewModel::openNotes,
                        onReport = sharedViewModel::reportListing,
                    )
                },
                bottomBar = {
                    if (stickyBarVisible.value) {
                        // Drawn only while stickyBarVisible is true. Book does not go to the view
                        // model; it scrolls the list to the viewing section through
                        // indexedListState.
                        StickyContactBar(
                            state = state,
                            onContactAdvertiser = viewModel::userIntentContactStickyAdvertiser,
                            onEmail = viewModel::userIntentContactAgent,
                            onRentiApply = viewModel::userIntentRentiApply,
                            onBook = { scope.launch { scrollToViewingSection(indexedListState) } },
                        )
                    }
                },
            ) { padding ->
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    // Each item uses its section's key, so keys have to stay unique within the
                    // list. Keyed items also let the list keep its scroll position as sections
                    // appear or vanish.
                    LazyColumn(state = listState) {
                        sections.forEach { (key, content) -> item(key = key) { content() } }
                    }
                }
            }
        }
    }

    /**
     * A POI tap that arrives before a listing is loaded is dropped.
     */
    private fun onPoiEvent(event: nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback) {
        val listing = viewModel.state.listingResponse() ?: return
        handlePoiEvent(event, listing, poiNavigator, childFragmentManager, viewModel, commuteParams)
    }

    /**
     * Returns before uiEventConsumed when the fragment has no activity or the event is
     * Uninitialized, so such an event stays in state. Every other event, including those the when
     * ignores, is marked consumed after handling.
     */
    private fun handle(event: UIEvent) {
        val activity = activity ?: return
        when (event) {
            UIEvent.Uninitialized -> return
            is UIEvent.IntentNavigationEvent -> startSafely(event.intent)
            is UIEvent.ErrorEvent -> Toast.makeText(
                activity,
                if (event.type is UIErrorEventType.WatchlistError) R.string.error_add_to_watchlist_failed else R.string.error_generic,
                Toast.LENGTH_LONG,
            ).show()
            is UIEvent.NavigationEvent -> navigate(activity, event.fragmentNavigation)
            else -> Unit
        }
        viewModel.uiEventConsumed()
    }

    /**
     * when takes the first matching branch, so the two call sheet events are tried before the
     * general PropertyUIEvent branch, which hands the rest to navigateProperty. Branches that need
     * a FragmentActivity do nothing when the activity is not one.
     */
    private fun navigate(activity: Activity, navigation: FragmentNavigation) {
        when (navigation) {
            is FragmentNavigation.ListingEvent -> navigator.navigateToListing(activity, navigation)
            is FragmentNavigation.LoginEvent -> loginNavigator.start(activity, navigation.requestCode)
            is FragmentNavigation.WebFlowEvent -> navigator.navigateToWebFlow(activity, navigation)
            is FragmentNavigation.WebFlowRequireLoginEvent -> navigator.navigateToWebFlowRequireLogin(activity, navigation, "")
            is FragmentNavigation.FeedbackEvent -> navigator.navigateToMemberFeedback(activity, navigation)
            is FragmentNavigation.StoreEvent -> navigator.navigateToStore(activity, navigation)
            is FragmentNavigation.MemberProfileEvent -> if (memberProfileConfig.isMemberProfileEnabled()) {
                // With member profiles off in the config the event is dropped, though handle still
                // marks it consumed.
                memberProfileNavigation.start(activity, navigation.member, MemberType.SELLER)
            }
            is FragmentNavigation.ShareListingEvent ->
                startSafely(Intent.createChooser(IntentNavigation.shareText(navigation.title, navigation.text), getString(R.string.share_chooser_title)))
            is FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent ->
                watchlistCollectionManagerUI.showWatchlistCreationPromptBottomSheet(
                    childFragmentManager, navigation.listingId, navigation.listingTitle, navigation.shareText,
                )
            is FragmentNavigation.WatchlistCollectionSnackbarEvent ->
                watchlistCollectionManagerUI.showSnackbar(view, childFragmentManager, viewModel.state.listingResponse()?.listingId)
            is FragmentNavigation.WatchlistCollectionBottomSheetEvent ->
                watchlistCollectionManagerUI.showManageCollectionBottomSheet(childFragmentManager, navigation.watchlistState)
            // the call sheets' events are navigations of their own, outside PropertyUIEvent
            is PropertyUIEvent.OpenCallAgentBottomSheet ->
                CreateContactBottomSheetFragment.newInstance(
                    navigation.listing, navigation.agentIndex, navigation.listing.propertyMessageTemplate(activity, navigation.userName),
                ).start(childFragmentManager)
            is PropertyUIEvent.OpenPrivateSellerBottomSheet ->
                CreateContactBottomSheetFragment.newInstance(
                    navigation.listing,
                    navigation.listing.member?.nickname,
                    navigation.listing.contactDetails?.mobilePhoneNumber,
                    navigation.listing.contactDetails?.phoneNumber,
                    navigation.listing.propertyMessageTemplate(activity, navigation.userName),
                ).start(childFragmentManager)
            is PropertyUIEvent -> navigateProperty(activity, navigation)
            is SoldPropertyUIEvent.OpenNearbySoldProperty -> (activity as? androidx.fragment.app.FragmentActivity)?.let {
                // A null listing id or sales type becomes an empty string.
                navigationProvider.openSoldProperty(it, navigation.propertyId, navigation.listingId.orEmpty(), navigation.propertySalesType.orEmpty())
            }
            is SoldPropertyUIEvent.SeeAllNearbySoldProperties -> (activity as? androidx.fragment.app.FragmentActivity)?.let {
                navigationProvider.seeAllNearby(it, navigation.latitude, navigation.longitude)
            }
            else -> Unit
        }
    }

    /**
     * Each PropertyUIEvent maps to one action: an external intent through startSafely, an activity
     * started here or through the navigator, a sheet on the child fragment manager, or a toast.
     */
    private fun navigateProperty(activity: Activity, event: PropertyUIEvent) {
        // Calendar intents get their own not-found message. A video opens the media viewer as a
        // one-item album at index 0. The three enquiry events differ only in which of appraisal
        // location, viewing time and general flag they pass to openEnquiry.
        when (event) {
            is PropertyUIEvent.CalendarEvent -> startSafely(
                IntentUtil.getCalendarIntent(event.beginTime, event.endTime, event.isAllDay, event.shortLocation, event.url, event.location),
                R.string.calendar_app_not_found,
            )
            is PropertyUIEvent.FullScreenMediaPropertyEvent -> ListingMediaViewerActivity.start(activity, event.photos, event.index)
            is PropertyUIEvent.FullScreenVideoPropertyEvent -> ListingMediaViewerActivity.start(activity, MediaAlbum(listOf(event.videoMedia)), 0)
            is PropertyUIEvent.OpenHomeBottomSheet -> navigator.navigateToAllOpenHomes(activity, event.listing.listingId)
            is PropertyUIEvent.OpenMapView -> startActivity(
                navigator.hostingToolbarIntent(activity, MapViewFragment::class.java, true).putExtras(
                    MapViewFragmentArgumentsBuilder(
                        event.listingId, event.latLng.latitude, event.latLng.longitude, event.canShowFloodMaps,
                        event.address, event.region, event.intentNavigation, event.isEntryPointFloodMaps,
                    ).buildArguments()
                )
            )
            is PropertyUIEvent.OpenPropertyFileEvent ->
                navigator.navigateToWebFlow(
                    activity,
                    FragmentNavigation.WebFlowEvent(getViewableFileUrl(event.fileUrl, viewModel.isPropertyFilesGooglePreviewEnabled())),
                )
            is PropertyUIEvent.OpenPropertyPartnerBottomSheet -> FragmentContainerBottomSheet().apply {
                // PARTNER_TAG names both the content fragment and the sheet itself on the child
                // fragment manager.
                setContent(PartnerAccreditationFragment.newInstance(event.memberId), PARTNER_TAG, true)
            }.show(childFragmentManager, PARTNER_TAG)
            is PropertyUIEvent.PropertyEnquiryEvent -> openEnquiry(activity, event.listing, null, null, event.isGeneralEnquiry)
            is PropertyUIEvent.PropertyEnquiryEventAppraisal -> openEnquiry(activity, event.listing, event.appraisalEntryLocation, null, false)
            is PropertyUIEvent.RentiPropertyEnquiryBookEvent -> openEnquiry(activity, event.listing, null, event.viewingTime, false)
            is PropertyUIEvent.SchoolsScreenEvent -> startActivity(
                navigator.hostingToolbarIntent(activity, SchoolsScreenFragment::class.java, false)
                    .putExtra(SchoolsScreenFragment.ARG_SCHOOLS_DATA, event.schoolsData)
            )
            is PropertyUIEvent.ShowNotesBottomSheet -> navigator.navigateToNotes(activity, event.listingId, event.noteId, event.note)
            is PropertyUIEvent.SponsorEvent -> navigator.navigateToWebFlow(activity, FragmentNavigation.WebFlowEvent(event.url))
            is PropertyUIEvent.UnlockPropertyFilesEvent -> (activity as? androidx.fragment.app.FragmentActivity)?.let {
                // Needs a FragmentActivity; otherwise the event does nothing. The form opens as an
                // unlock request, with the files message as its default text.
                navigationProvider.openEnquiryForm(
                    activity = it,
                    listing = event.listing,
                    defaultMessage = getString(R.string.property_files_enquiry_message),
                    propertyFilesRequestData = PropertyFilesRequestData(
                        isUnlockPropertyFilesRequest = true,
                        shouldShowPropertyFilesConfirmation = event.shouldShowPropertyFilesConfirmation,
                        isHavingActualFiles = event.isHavingActualFiles,
                        agentImage = event.agentImage,
                        agentName = event.agentName,
                    ),
                    enquiryFormCallback = object : EnquiryFormCallback {
                        override fun onUnlockPropertyFilesRequestSent(isHavingActualFiles: Boolean) {
                            // The callback's isHavingActualFiles is not passed on; the view model
                            // is only told that the unlock request went out.
                            viewModel.onPropertyFilesUnlocked()
                        }
                    },
                )
            }
            is PropertyUIEvent.ViewAllAttributes -> startActivity(
                navigator.hostingToolbarIntent(activity, PropertyAttributesDetailsFragment::class.java, true)
                    .putExtra(PropertyAttributesDetailsFragment.ARG_LISTING_ID, event.listingId)
            )
            // Same message as a WatchlistError in handle.
            PropertyUIEvent.WatchlistAddFailedEvent ->
                Toast.makeText(activity, R.string.error_add_to_watchlist_failed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The enquiry form of the appraisal feature takes a general enquiry when it is on; otherwise the
     * listing's own enquiry screen, which also books a rental's viewing.
     */
    private fun openEnquiry(
        activity: Activity,
        listing: Listing,
        appraisalEntryLocation: AppraisalEntryLocation?,
        rentiBookingTime: RentiBookingTime?,
        isGeneralEnquiry: Boolean,
    ) {
        // The mode comes from the listing, the general flag, the rental feature flag and the
        // booking time; only GENERAL_ENQUIRE can lead to the appraisal form.
        val mode = listing.enquiryMode(isGeneralEnquiry, viewModel.isRentiEnabled(), rentiBookingTime)
        // All three must hold: the appraisal form is on, the mode is GENERAL_ENQUIRE and the
        // activity is a FragmentActivity. If any fails, the listing's enquiry screen opens
        // instead, with every argument passed through.
        if (viewModel.isEnabledAppraisalForm() && mode == EnquiryMode.GENERAL_ENQUIRE && activity is androidx.fragment.app.FragmentActivity) {
            // The draft saved on dismissal is passed back as the starting message on the next
            // open, so typed text survives closing the form for as long as the view model lives. A
            // sent enquiry triggers the review prompt.
            navigationProvider.openEnquiryForm(activity, listing, viewModel.enquiryDraftMessage, enquiryFormCallback = object : EnquiryFormCallback {
                override fun onEnquirySent() = reviewPromptProvider.showReviewPrompt(activity)

                override fun onDismissed(draftMessage: String?) {
                    viewModel.enquiryDraftMessage = draftMessage
                }

                // Unlock results have no effect for a general enquiry.
                override fun onUnlockPropertyFilesRequestSent(isHavingActualFiles: Boolean) = Unit
            })
        } else {
            PropertyEnquiryFragment.startEnquiry(
                activity = activity,
                listing = listing,
                appraisalEntryLocation = appraisalEntryLocation,
                rentiBookingTime = rentiBookingTime,
                isGeneralEnquiry = isGeneralEnquiry,
                intent = navigator.hostingToolbarIntent(activity, PropertyEnquiryFragment::class.java, true),
            )
        }
    }

    /**
     * Only ActivityNotFoundException is caught, and a missing handler becomes a toast. The caller
     * may pick the message, as the calendar event does.
     */
    private fun startSafely(intent: Intent, notFound: Int = R.string.activity_not_found) {
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireContext(), notFound, Toast.LENGTH_LONG).show()
        }
    }

    private companion object {
        const val PARTNER_TAG = "PartnerAccreditation"
    }
}
