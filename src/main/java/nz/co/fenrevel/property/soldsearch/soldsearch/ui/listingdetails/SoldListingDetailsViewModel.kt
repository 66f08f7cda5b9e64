/*
 * Holds and updates the state of one sold property's details screen. load stores the id and
 * fetches the listing with its nearby sold and for-sale properties on ioDispatcher, then maps it
 * into SoldListingDetailsState. Only after that succeeds does it fetch trends, agent reviews when
 * config enables them, and optionally start tracking. User actions either set a one-off uiEvent
 * for the screen to act on and clear, or run a repository call whose Async result is folded back
 * into state. Every analytics event reads its shared fields from the state at the moment it is
 * sent.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository
import nz.co.fenrevel.agent.reviews.model.AgentReviews
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.media.mapper.MediaAlbumMapper
import nz.co.fenrevel.platform.property.sold.analytics.Screen
import nz.co.fenrevel.platform.property.sold.analytics.SoldListingDetailsAnalyticsImpl
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.util.formatDate
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.AgentSectionUiData
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository

/**
 * The sold listing details: the property's facts, history, estimates, agents, trends and the
 * nearby sold and for-sale properties; tracking the home asks for a reason and needs a member.
 */
class SoldListingDetailsViewModel(
    analytics: SoldSearchAnalyticsProvider,
    private val sectionsMapper: PropertySoldListingSectionsMapper,
    private val soldListingUseCase: SoldListingUseCase,
    private val remoteConfig: RemoteConfig,
    internal val trackHomesRepository: TrackHomesRepository,
    internal val agentReviewsRepository: AgentReviewsRepository,
    internal val trendsRepository: TrendsRepository,
    private val trixelRepository: TrixelRepository,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    trackPropertyConfig: TrackPropertyConfig,
) : ChassisViewModel<SoldListingDetailsState>(SoldListingDetailsState(trackPropertyConfig = trackPropertyConfig)) {

    /**
     * Routes every analytics event through one sender: the analytics implementation is given a
     * lambda that forwards each event to the TrackAnalyticsEvent wrapping the injected provider.
     */
    private val analyticsImpl = TrackAnalyticsEvent(analytics).let { trackEvent -> SoldListingDetailsAnalyticsImpl { trackEvent(it) } }

    /**
     * Resolved on first use and required to be present: with no PropertySoldSearchSubConfig,
     * requireNotNull throws IllegalArgumentException. withListing, isRMAEnabled, the tracking
     * result and the URL openers all read it.
     */
    private val config: PropertySoldSearchSubConfig by lazy {
        requireNotNull(remoteConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    /**
     * Set only when a load returns a listing; load's completion handler checks it, so a load that
     * never produced a listing starts none of the follow-up fetches.
     */
    private var listing: SoldPropertyListing? = null

    internal var hasFetchedReviewsAndTestimonials = false

    init {
        // The first lambda fills the shared fields on each outgoing event from the state at send
        // time; the second lets the analytics implementation rewrite loggedCarouselEvents in state
        // through a function from the old list to the new one.
        analyticsImpl.initializeAnalytics(
            setCommonFields = { event ->
                withState {
                    val state = this
                    event.listingId = state.tmListingId
                    event.homesPropertyId = state.propertyId
                    event.homesPropertyStatus = state.propertyStatus?.asCamelCaseString()
                    event.isPremiumAgent = state.isPremiumAgent
                    event.listingOrigin = "homes"
                    // Invoking an Async gives its value only once loaded, so the room counts stay
                    // null while loading or after an error.
                    event.bathroomNumber = state.titleSectionUiData()?.bathrooms
                    event.bedroomNumber = state.titleSectionUiData()?.bedrooms
                    event.city = state.displayCity
                    event.title = state.displayAddress
                }
                event
            },
        ) { modifyList -> setState { copy(loggedCarouselEvents = modifyList(loggedCarouselEvents)) } }
    }

    /**
     * Loads the property; with [trackProperty] the tracking reasons are asked for once it is in.
     */
    fun load(propertyId: String, trackProperty: Boolean = false) {
        // Both ids are set before the fetch, so trackHome(track) and analytics have the id even if
        // the fetch fails.
        setState { copy(id = propertyId, propertyId = propertyId) }
        // execute runs the block on ioDispatcher and passes each Async state, loading included, to
        // the reducer, which returns the new state.
        suspend { soldListingUseCase.getSoldListingData(propertyId, returnNearbySold = true, returnNearbySale = true) }
            .execute(ioDispatcher) { result ->
                val soldListing = result()
                // A value wins over the Async type: any result with a listing is mapped; an error
                // marks the title section failed and raises UIEvent.Error; anything else shows
                // loading.
                when {
                    soldListing != null -> {
                        listing = soldListing
                        withListing(soldListing)
                    }
                    result is Async.Error -> copy(titleSectionUiData = Async.Error(result.error), uiEvent = UIEvent.Error)
                    else -> copy(titleSectionUiData = Async.Loading())
                }
            }.invokeOnCompletion { error ->
                if (error == null && listing != null) {
                    loadTrends(propertyId)
                    // Runs after withListing has filled agents, because loadAgentReviews reads
                    // their ids from state.
                    if (isRMAEnabled()) loadAgentReviews()
                    // Opens the reason sheet once the listing is in, or asks for login when no
                    // member is signed in.
                    if (trackProperty) trackHome(propertyId, true)
                }
            }
    }

    /**
     * Maps a loaded listing into state. City and suburb fall back from the listing's top level to
     * propertyDetails; lastUpdated prefers the estimate's updatedAt over the rent estimate date
     * and is null when neither exists. Testimonials go into the agent section only when RMA
     * reviews are off, the case where loadAgentReviews is not called. The campaign data is kept
     * only when config's reseneOnMyHomes is set. The suburb trends link needs both city and
     * suburb, the same pair onSuburbClick checks.
     */
    private fun SoldListingDetailsState.withListing(soldListing: SoldPropertyListing) = copy(
        titleSectionUiData = Async.Success(sectionsMapper.mapTitleSection(soldListing)),
        homeTrackingStatus = soldListing.homeTrackingStatus,
        displayAddressShort = soldListing.displayAddressShort,
        lastUpdated = (soldListing.insight.propertyEstimates?.updatedAt ?: soldListing.propertyDetails.rentEstimatedUpdatedDate)?.let { formatDate(it) },
        timelineEvents = soldListing.propertyDetails.timeline,
        insight = soldListing.insight,
        agents = sectionsMapper.mapAgentSection(soldListing, includeTestimonials = !isRMAEnabled()),
        photos = soldListing.photos,
        tmListingId = soldListing.tmListingId,
        isPremiumAgent = if (soldListing.isPremiumAgent) 1 else 0,
        propertyStatus = soldListing.propertySaleType,
        nearbySoldProperties = soldListing.nearbySoldProperties,
        nearbyForSaleProperties = soldListing.nearbyForSale,
        latLng = soldListing.latLng,
        reseneCampaignData = config.reseneCampaignData.takeIf { config.reseneOnMyHomes },
        displayCity = soldListing.displayCity ?: soldListing.propertyDetails.displayCity,
        displaySuburb = soldListing.displaySuburb ?: soldListing.propertyDetails.displaySuburb,
        displayAddress = soldListing.propertyDetails.displayAddress,
        enableSuburbTrendsLink = (soldListing.displayCity ?: soldListing.propertyDetails.displayCity) != null &&
            (soldListing.displaySuburb ?: soldListing.propertyDetails.displaySuburb) != null,
        fenreVelSuburbId = soldListing.propertyDetails.fenreVelSuburbId,
        canSeeAllNearbyForSale = soldListing.propertyDetails.fenreVelSuburbId != null,
    )

    private fun loadTrends(propertyId: String) {
        // checkNotNull turns a null response into an error, so trends ends as Async.Error rather
        // than a Success holding null.
        suspend { checkNotNull(trendsRepository.getPropertyTrends(propertyId)) }.execute(ioDispatcher) { copy(trends = it) }
    }

    private fun loadAgentReviews() {
        // Agents without an id are left out of the request; when none has one, state is untouched.
        withState {
            val state = this
            val slugs = state.agents.mapNotNull { it.id }
            if (slugs.isEmpty()) return@withState
            // Every agent's reviews become a loading placeholder before the fetch, including
            // agents without an id.
            setState { copy(agents = agents.map { it.copy(reviews = AgentReviews(isLoading = true)) }) }
            // Launched in viewModelScope, so it is cancelled when the view model is cleared; any
            // exception from collectAgentReviews is logged under TAG and not rethrown.
            viewModelScope.launch(ioDispatcher) {
                try {
                    collectAgentReviews(slugs)
                } catch (e: Exception) {
                    logger.e(e, TAG)
                }
            }
        }
    }

    fun fetchNextPageOfReviewsAndTestimonials(agentReviews: AgentReviews) {
        // Skips while this agent's reviews are loading, which stops a second request for the same
        // page, and when there is no slug to ask for.
        if (agentReviews.isLoading || agentReviews.urlSlug.isEmpty()) return
        // A null page counts as page 1, so the first call asks for page 2; a stored page 3 asks
        // for 4.
        val nextPage = (agentReviews.page ?: 1) + 1
        // Marks only the agent with this slug as loading, keeping its current list visible.
        setState { copy(agents = agents.modifyAgent(agentReviews.urlSlug) { it.copy(reviews = agentReviews.copy(isLoading = true)) }) }
        // Success appends the new items to the list captured at the call and stores the returned
        // page; its isLoading comes from agentReviews, which was false at the guard. Error only
        // clears the flag, so the same page can be asked for again.
        suspend { agentReviewsRepository.getAgentReviews(urlSlug = agentReviews.urlSlug, page = nextPage) }
            .execute(ioDispatcher) { result ->
                val reviews = when (result) {
                    is Async.Success -> agentReviews.copy(page = result().page, list = agentReviews.list + result().list)
                    is Async.Error -> agentReviews.copy(isLoading = false)
                    else -> agentReviews.copy(isLoading = true)
                }
                // The agent is looked up by slug again in the current state, so the update lands
                // on whichever entry holds that slug now.
                copy(agents = agents.modifyAgent(agentReviews.urlSlug) { it.copy(reviews = reviews) })
            }
    }

    /**
     * Read from config on every call; decides both whether reviews are fetched after load and
     * whether testimonials go into the agent section.
     */
    fun isRMAEnabled(): Boolean = config.enableRmaReviews

    fun sendReviewAnalyticsToRMA(trixelId: String) {
        // Runs on ioDispatcher without reporting back; any exception is logged under TAG and
        // dropped.
        viewModelScope.launch(ioDispatcher) {
            try {
                trixelRepository.sendReviewAnalyticsToRMA(trixelId)
            } catch (e: Exception) {
                logger.e(e, TAG)
            }
        }
    }

    fun track(event: AnalyticsEvent) = analyticsImpl.track(event)

    fun trackScreenView() {
        // Reads state at call time, so a call before load finishes sends an empty propertyId and
        // null room counts.
        withState {
            val state = this
            track(
                Screen.ScreenView.SoldListingDetailsPage(
                    propertyId = state.propertyId.orEmpty(),
                    bedrooms = state.titleSectionUiData()?.bedrooms,
                    bathrooms = state.titleSectionUiData()?.bathrooms,
                    city = state.displayCity,
                    suburb = state.displaySuburb,
                    title = state.displayAddress,
                ),
            )
        }
    }

    /**
     * Tracking asks for a reason first; untracking needs none. Both need a member.
     */
    fun trackHome(track: Boolean) {
        withState {
            val state = this
            // propertyId is null until load sets it, so a call before then does nothing.
            state.propertyId?.let { trackHome(it, track) } }
    }

    fun trackHome(propertyId: String, track: Boolean) {
        // The tap is logged before any check, so it is counted even when login is required.
        analyticsImpl.trackTrackHome(track)
        // With no member, the follow-up goes into RequireLogin and nothing else runs: tracking
        // resumes by loading reasons, untracking by untracking with no reason.
        if (sessionManager.memberId == null) {
            val action = if (track) AfterLoginAction.LoadTrackHomeReasons(propertyId) else AfterLoginAction.TrackHome(propertyId, false, null)
            setState { copy(uiEvent = UIEvent.RequireLogin(action)) }
            return
        }
        // Untracking needs no reason, so it goes straight to the update.
        if (!track) {
            trackHomeInternal(propertyId, false, null)
            return
        }
        // Tracking first fetches the options and opens the reason sheet; a failed fetch raises
        // Error and loading leaves state unchanged.
        suspend { trackHomesRepository.getTrackingOptions(propertyId) }.execute(ioDispatcher) { result ->
            when (result) {
                is Async.Success -> {
                    // The preselected reason's name is logged, null when none is selected.
                    analyticsImpl.trackTrackHomeBottomSheetDisplay(result().selectedReason()?.name)
                    copy(trackingReasons = result(), showBottomSheet = true, bottomSheetContent = BottomSheetContent.TRACKING_REASONS)
                }
                is Async.Error -> copy(uiEvent = UIEvent.Error)
                else -> this
            }
        }
    }

    fun trackHomeWithReason(propertyId: String, reason: TrackingReason) {
        analyticsImpl.trackTrackHomeWithReason(reason.name)
        // The chosen key and an in-progress flag are set on the sheet's options before the call;
        // when trackingReasons is null it stays null.
        setState { copy(trackingReasons = trackingReasons?.copy(selectedReasonKey = reason.key, isTrackingCallInProgress = true)) }
        trackHomeInternal(propertyId, true, reason.key)
    }

    internal fun trackHomeInternal(propertyId: String, track: Boolean, trackingReasonKey: String?) {
        // A missing key is sent as an empty string. Loading shows LOADING; success takes the
        // status from the returned boolean and closes the sheet; error closes it too and reverts
        // the status to !track, the value before the attempt, with a dedicated event when the
        // tracked-homes limit is reached.
        suspend { updateTrackHome(track, propertyId, trackingReasonKey.orEmpty()) }.execute(ioDispatcher) { result ->
            when (result) {
                is Async.Loading -> copy(homeTrackingStatus = PropertyTrackingStatus.LOADING)
                is Async.Success -> copy(
                    homeTrackingStatus = PropertyTrackingStatus.fromBoolean(result()),
                    showBottomSheet = false,
                    bottomSheetContent = BottomSheetContent.NONE,
                    trackingReasons = null,
                    uiEvent = if (result() && trackingReasonKey in config.homeownerTrackingReasons) {
                        // Raised only when tracking succeeded with a key listed in config's
                        // homeownerTrackingReasons; untracking passes a null key.
                        UIEvent.TrackHomeSuccess(propertyId, displayAddressShort.orEmpty())
                    } else {
                        // Otherwise whatever event is already pending is kept.
                        uiEvent
                    },
                )
                is Async.Error -> copy(
                    homeTrackingStatus = PropertyTrackingStatus.fromBoolean(!track),
                    showBottomSheet = false,
                    bottomSheetContent = BottomSheetContent.NONE,
                    trackingReasons = null,
                    uiEvent = if (result.error is TrackHomesLimitReachedException) UIEvent.TrackedHomesLimitReached else UIEvent.Error,
                )
                else -> this
            }
        }
    }

    fun hideBottomSheet() {
        setState {
            // The dismiss is logged only when the tracking-reasons sheet was open; other sheets
            // close without an event.
            if (showBottomSheet && bottomSheetContent == BottomSheetContent.TRACKING_REASONS) {
                analyticsImpl.trackDismissTrackBottomSheet()
            }
            copy(showBottomSheet = false, bottomSheetContent = BottomSheetContent.NONE)
        }
    }

    fun onSuburbClick() {
        withState {
            val state = this
            // Does nothing unless both city and suburb are known.
            val city = state.displayCity ?: return@withState
            val suburb = state.displaySuburb ?: return@withState
            setState { copy(showBottomSheet = true, bottomSheetContent = BottomSheetContent.SUBURB_INSIGHTS) }
            // The sheet opens at once; any trends state other than Success, loading included,
            // starts a new fetch, so an earlier success is reused.
            if (state.suburbTrends !is Async.Success) {
                // state is the snapshot taken by withState; the copy carries the checked non-null
                // city and suburb.
                suspend { loadSuburbTrends(state.copy(displayCity = city, displaySuburb = suburb)) }
                    .execute(ioDispatcher) { copy(suburbTrends = it) }
            }
        }
    }

    fun onMessageShown() = setState { copy(userMessage = null) }

    /** Clears [event] once handled, unless a later event (tracking's result after its review prompt) already replaced it. */
    fun onUiEventHandled(event: UIEvent) = setState { if (uiEvent == event) copy(uiEvent = UIEvent.Uninitialized) else this }

    fun onMediaClicked(index: Int) {
        analyticsImpl.trackMediaClicked(index)
        setState {
            // With no photos it raises Error instead of opening the viewer; otherwise the album is
            // built from all photos and opens at the tapped index.
            copy(uiEvent = if (photos.isEmpty()) UIEvent.Error else UIEvent.OpenPhotoViewer(MediaAlbumMapper.assembleAlbum(photos, index), index))
        }
    }

    /**
     * Without a location the state is returned unchanged and nothing opens.
     */
    fun onMapTap() = setState { latLng?.let { copy(uiEvent = UIEvent.OpenMap(it)) } ?: this }

    fun openReseneTerms() = openInsightsBrowserUrl(RESENE_TERMS_URL)

    fun onFeedbackClick() = setState { copy(uiEvent = UIEvent.SendFeedback) }

    /**
     * Every outgoing link goes through this one OpenUrl event.
     */
    fun openInsightsBrowserUrl(url: String) = setState { copy(uiEvent = UIEvent.OpenUrl(url)) }

    fun openPlatinumPartnerInfo() = setState { copy(uiEvent = UIEvent.ShowPlatinumPartnerInfo) }

    fun toggleTitleSectionDialogBox(show: Boolean) = setState { copy(showTitleSectionDialogBox = show) }

    fun openAppraisalApplicationForm() {
        withState {
            val state = this
            // Logs with the ids held in state at the time, then opens the appraisal form without
            // an agent.
            analyticsImpl.trackOpenAppraisalForm(state.tmListingId, state.propertyId, state.propertyStatus?.asCamelCaseString(), state.isPremiumAgent)
            openInsightsBrowserUrl(config.agentAppraisalUrl)
        }
    }

    fun openSluggedAppraisalApplicationForm(agentSlug: String?) {
        // A null or empty slug returns before anything is logged.
        if (agentSlug.isNullOrEmpty()) return
        withState {
            val state = this
            analyticsImpl.trackOpenSluggedAppraisalForm(
                agentSlug, state.tmListingId, state.propertyId, state.propertyStatus?.asCamelCaseString(), state.isPremiumAgent,
            )
            // The slug becomes an agent query parameter: slug "abc" opens
            // agentAppraisalUrl?agent=abc.
            openInsightsBrowserUrl("${config.agentAppraisalUrl}?agent=$agentSlug")
        }
    }

    fun openSluggedProfile(agentSlug: String?, eventOrigin: String) {
        if (agentSlug.isNullOrEmpty()) return
        analyticsImpl.trackOpenSluggedProfile(agentSlug, eventOrigin)
        // The slug is appended to the base URL with no separator added.
        openInsightsBrowserUrl(config.propertyAgentProfileBaseUrl + agentSlug)
    }

    fun openSoldProperty(propertyCard: PropertyCard) {
        setState {
            // The tapped card's index in the nearby sold list: -1 when absent, null when there is
            // no list; it is used only for analytics.
            val position = nearbySoldProperties?.properties?.indexOfFirst { it.propertyId == propertyCard.propertyId }
            analyticsImpl.trackOpenCarouselListing("nearby_sold_carousel", propertyCard.propertyId, position)
            // A missing listing id is passed as empty; the tag gives the sale type name.
            copy(uiEvent = UIEvent.OpenSoldListing(propertyCard.propertyId, propertyCard.listingId.orEmpty(), propertyCard.tagType.toSaleTypeName()))
        }
    }

    fun openPropertyForSale(listingId: String) {
        setState {
            // The carousel position is found and logged as in openSoldProperty, then the listing
            // opens.
            val position = nearbyForSaleProperties?.properties?.indexOfFirst { it.propertyId == listingId }
            analyticsImpl.trackOpenCarouselListing("nearby_for_sale_carousel", listingId, position)
            copy(uiEvent = UIEvent.OpenListing(listingId))
        }
    }

    /**
     * Does nothing when the property has no listing id.
     */
    fun openForSaleListing() = setState { tmListingId?.let { copy(uiEvent = UIEvent.OpenListing(it)) } ?: this }

    fun seeAllNearbyProperties() {
        analyticsImpl.trackSeeAllNearbySoldProperties()
        // Without a location it raises Error instead of opening the nearby search.
        setState { copy(uiEvent = latLng?.let { UIEvent.SeeAllNearby(it) } ?: UIEvent.Error) }
    }

    fun seeAllNearbyForSale() {
        analyticsImpl.trackSeeAllNearbyForSaleProperties()
        // Opens a residential for-sale search in this suburb and its adjacent suburbs; with no
        // fenreVelSuburbId it raises Error. canSeeAllNearbyForSale is set from the same id.
        setState {
            copy(
                uiEvent = fenreVelSuburbId?.let {
                    UIEvent.OpenSearch(RESIDENTIAL_FOR_SALE_MCAT, hashMapOf("adjacent_suburbs" to "true", "suburb" to it.toString()))
                } ?: UIEvent.Error,
            )
        }
    }

    fun onCarouselDisplayed(eventOrigin: String) = analyticsImpl.onCarouselDisplayed(eventOrigin)

    /**
     * Shares the full address; state is unchanged when there is none.
     */
    fun share() = setState { displayAddress?.let { copy(uiEvent = UIEvent.Share(it)) } ?: this }

    /**
     * A null tag or a tag other than SaleTag gives an empty name.
     */
    private fun nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag?.toSaleTypeName(): String =
        (this as? nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag.SaleTag)?.saleType?.name.orEmpty()

    private companion object {
        const val TAG = "SoldListingDetailsViewModel"
        const val RESENE_TERMS_URL = "https://help.example/hc/en-us/articles/track-a-home-terms-and-conditions"
        const val RESIDENTIAL_FOR_SALE_MCAT = "0350-5748-3399-"
    }
}

/**
 * Applies modify to every agent whose id equals the slug, so duplicate ids are all changed, and
 * keeps the rest; with no match the result holds the same agents.
 */
internal fun List<AgentSectionUiData>.modifyAgent(agentSlug: String, modify: (AgentSectionUiData) -> AgentSectionUiData) =
    map { if (it.id == agentSlug) modify(it) else it }
