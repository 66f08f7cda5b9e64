/*
 * Loads a listing by id through the listing repository, decides which detail screen shows it, and
 * reports results, errors and navigation through LiveData. initListingWithArguments stores the
 * request details first. It then either looks up a homes id or calls loadListing. A successful
 * fetch may chain further fetches to newer relisted copies before _listing is set.
 * showListingInFragment picks exactly one UI event, falling back to an async R18 category check.
 * UI events are held in one LiveData slot, and observers reset it to Uninitialized with
 * uiEventHandled after acting on it.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.annotation.SuppressLint
import android.util.Log
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi
import nz.co.fenrevel.extensions.listing.jobs.isJobsListing
import nz.co.fenrevel.extensions.listing.motors.inMotorsAreaOfBusiness
import nz.co.fenrevel.extensions.listing.motors.isMotorsListing
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.propertylistingdetails.error.HomesIdException
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class SharedListingViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val listingRepository: ListingRepositoryApi,
    private val homesRepository: HomesRepository,
    private val categoryDatabaseRepository: CategoryDatabaseRepositoryApi,
    private var sessionManager: SessionManager,
    private var config: RemoteConfig,
    private val fenreVelWrapper: FenreVelWrapper,
    val configuration: SharedListingViewModelConfiguration,
    private val logger: Logger,
) : ViewModel() {

    /**
     * Set only by initListingWithArguments; loadListing, reportListing and the relist check in
     * onRetrieveListingSuccess read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingRequestDetails: ListingRequestDetails

    private val _listing = MutableLiveData<Pair<Listing, AdditionalInfo>>()
    /**
     * The first element is the listing already on screen, if any, and is null when no listing was
     * loaded or the homes id lookup failed.
     */
    private val _listingError = MutableLiveData<Pair<Listing?, Throwable>>()
    private val _listingActivityResult = MutableLiveData<ListingActivityResult>()
    private val _listingGenericActivityResult = MutableLiveData<ListingActivityResult>()
    /**
     * Each new event overwrites the previous one, so an event not yet observed is lost if another
     * is emitted first.
     */
    private val _uiEvent = MutableLiveData<UIEvent>()

    /**
     * Fetch R18+ information to determine if we need an alert
     */
    @SuppressLint("CheckResult")
    fun checkR18Category(mCat: String) {
        // Any failure in the category lookup falls back to the generic fragment, so the screen
        // still opens without an R18 alert.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            _uiEvent.postValue(UIEvent.GenericVerticalFragmentEvent)
            logger.logException(Log.DEBUG, "SharedListingViewModel", exception)
        }
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            // A missing category or a null restricted flag counts as unrestricted, so no alert is
            // shown.
            val restricted = categoryDatabaseRepository.getCategoryByMcat(mCat)?.restricted ?: false
            val r18Event = if (restricted) {
                UIEvent.R18AlertEvent(mCat)
            } else {
                UIEvent.GenericVerticalFragmentEvent
            }
            // postValue is required here because this block runs on ioDispatcher, not the main
            // thread.
            _uiEvent.postValue(r18Event)
        }
    }

    fun initListingWithArguments(
        listingId: String,
        isFromSell: Boolean,
        searchQueryId: String?,
        summaryType: Int,
        purchaseId: String?,
        showQuickListEditSnackbar: Boolean,
        openQAScreen: Boolean,
        openPlaceBid: Boolean,
        openByNow: Boolean,
        selectedPhoto: String?,
        screenAnchor: String?,
        needToTrySoldProperty: Boolean = false,
        commuteParams: String? = null,
    ) {
        // Stored before fetching because the relist check and later retrievals read isFromSell,
        // searchQueryId and summaryType from here.
        listingRequestDetails =
            ListingRequestDetails(
                listingId,
                isFromSell,
                searchQueryId,
                summaryType,
                purchaseId,
                showQuickListEditSnackbar,
                openQAScreen,
                openPlaceBid,
                openByNow,
                selectedPhoto,
                screenAnchor,
                commuteParams,
            )
        // The sold-property path never fetches the listing; it ends in either a SoldListingEvent
        // or a HomesIdException error.
        if (needToTrySoldProperty) {
            tryToResolvePropertyId(listingId)
        } else {
            loadListing()
        }
    }

    fun getListing(): LiveData<Pair<Listing, AdditionalInfo>> {
        return _listing
    }

    fun getUiEvent(): LiveData<UIEvent> {
        return _uiEvent
    }

    @SuppressLint("CheckResult")
    private fun retrieveListing(listingId: String, isFromSell: Boolean, searchQueryId: String?) {
        // Both listing data and additional info are requested, so a success always delivers the
        // full pair; observeOn main thread lets the callbacks set LiveData values directly.
        listingRepository
            .retrieveListing(
                listingId,
                isFromSell,
                needsListingData = true,
                needsAdditionalInfo = true,
                searchQueryId = searchQueryId,
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listingToAdditionalInfo ->
                    onRetrieveListingSuccess(listingToAdditionalInfo)
                },
                { throwable ->
                    onRetrieveListingError(Pair(_listing.value?.first, throwable))
                },
            )
    }

    /**
     * A relisted id is fetched with the original request's isFromSell and searchQueryId. The id
     * can differ from listingRequestDetails.listingId, which is left unchanged.
     */
    private fun retrieveListing(latestRelistedItemId: String) {
        // Should we perform some sort of retry logic here?
        retrieveListing(
            latestRelistedItemId,
            listingRequestDetails.isFromSell,
            listingRequestDetails.searchQueryId,
        )
    }

    /**
     * Can be called again to reload the listing, using the id stored by initListingWithArguments.
     */
    fun loadListing() {
        retrieveListing(listingRequestDetails.listingId)
    }

    private fun onRetrieveListingSuccess(
        listingToAdditionalInfo: Pair<Listing, AdditionalInfo>,
    ) {
        val listing = listingToAdditionalInfo.first
        // A newer relisted copy is followed only when this listing has no sales and no pending
        // offer, the viewer is not its seller, and summaryType is not the constant below. Because
        // each fetched copy passes through this check again, a chain A→B→C ends with C published,
        // provided C has no latestRelistedItemId.
        if (listing.latestRelistedItemId != null &&
            listing.sales == null &&
            listing.pendingOffer == null &&
            listing.member.memberId != sessionManager.memberId &&
            listingRequestDetails.summaryType != I_LISTING_ACTION_TYPE_OUT_SIDE
        ) {
            retrieveListing(listing.latestRelistedItemId!!)
        } else {
            _listing.value = listingToAdditionalInfo
        }
    }

    private fun onRetrieveListingError(listingToThrowable: Pair<Listing?, Throwable>) {
        _listingError.value = listingToThrowable
    }

    fun reportListing() {
        // The web report flow takes precedence regardless of login state. Otherwise a signed-in
        // user goes to the enquiry screen and others go to login with the report request code.
        if (configuration.isWebBasedReportListingEnabled) {
            val webFlowUrl = configuration.webBasedReportListingUrl(listingRequestDetails.listingId)
            _uiEvent.value = UIEvent.NavigationEvent(
                FragmentNavigation.WebFlowRequireLoginEvent(
                    url = webFlowUrl,
                    webFlow = WebFlow.LISTING_REPORT,
                    webFlowOrigin = FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.REPORT_LISTING,
                ),
            )
        } else if (sessionManager.isSessionInitialised) {
            _uiEvent.value = UIEvent.NavigationEvent(FragmentNavigation.EnquiryEvent(listingRequestDetails.listingId))
        } else {
            _uiEvent.value = UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(configuration.requestCodeLoginReportListing))
        }
    }

    /**
     * Observers call this after handling an event so the same event is not acted on again.
     */
    fun uiEventHandled() {
        _uiEvent.value = UIEvent.Uninitialized
    }

    /**
     * Checks run in order and the first match wins. Any property listing, rental or not, opens the
     * property screen. Jobs listings open the jobs screen only when the jobs-specific flag is on.
     * A listing in the motors area of business opens the motors screen. A motors listing outside
     * that area reaches the generic event.
     */
    fun showListingInFragment(listing: Listing) {
        // Koru redirect should take precedence over everything else.
        if (listing.listingPlatform == Listing.ListingPlatform.KORU && configuration.enableKoruLdpRedirect) {
            _uiEvent.value = UIEvent.NavigationEvent(FragmentNavigation.RedirectToKoru(listingId = listing.listingId))
        } else if (listing.isPropertyResidentialToRent()) {
            _uiEvent.value = UIEvent.PropertyListingFragmentEvent
        } else if (!listing.isPropertyResidentialToRent() && listing.isPropertyListing()) {
            _uiEvent.value = UIEvent.PropertyListingFragmentEvent
        } else if (listing.isJobsListing() && configuration.useJobsSpecificLdp) {
            _uiEvent.value = UIEvent.JobsListingFragmentEvent
        } else if (listing.inMotorsAreaOfBusiness()) {
            _uiEvent.value = UIEvent.MotorsListingFragmentEvent
        } else if (listing.isMotorsListing() ||
            listing.inMotorsAreaOfBusiness()
        ) {
            _uiEvent.value = UIEvent.GenericVerticalFragmentEvent
        } else {
            viewModelScope.launch {
                // A null preference is treated like false, so the R18 check runs unless the user
                // has explicitly opted in. checkR18Category starts its own IO coroutine and posts
                // the resulting event.
                if (configuration.wantsToSeeR18Categories() != true) {
                    checkR18Category(listing.category)
                } else {
                    _uiEvent.value = UIEvent.GenericVerticalFragmentEvent
                }
            }
        }
    }

    private fun tryToResolvePropertyId(listingId: String) {
        viewModelScope.launch(ioDispatcher) {
            // The lookup runs on ioDispatcher, and results are applied on Main so setValue is
            // called on the main thread.
            val homesId = homesRepository.retrieveHomesIdWithCache(listingId)
            withContext(Dispatchers.Main) {
                // Both a null and a blank homes id count as an expired listing.
                if (homesId.isNullOrBlank()) {
                    _listingError.value = Pair(null, HomesIdException("This listing has now expired."))
                } else {
                    _uiEvent.value = UIEvent.SoldListingEvent(homesId)
                }
            }
        }
    }

    companion object {
        /**
         * A request whose summaryType equals this value never follows relisted copies.
         */
        private const val I_LISTING_ACTION_TYPE_OUT_SIDE = -100
    }
}
