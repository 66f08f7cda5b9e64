/*
 * Holds the state of a homeowner's property details screen and turns user actions into state
 * changes and analytics events. reload starts three separate background loads for the listing, its
 * trends and the content cards, and merges each result into state as it arrives. When a refresh
 * fails or is still loading, earlier successful data is kept. Tracking a home first shows a bottom
 * sheet of tracking reasons; trackPropertyInternal then updates the listing's homeTrackingStatus.
 * Other actions set a one-shot uiEvent, which stays set until onUIEventHandled resets it to None.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.beta.api.BetaRepository
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.braze.api.BrazeAnalyticEvents
import nz.co.fenrevel.platform.braze.api.BrazeContentCardManager
import nz.co.fenrevel.platform.braze.api.BrazeViewId
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.platform.property.sold.analytics.BrazeHomeownerEvents
import nz.co.fenrevel.platform.property.sold.analytics.Screen
import nz.co.fenrevel.platform.property.sold.analytics.SoldListingDetailsAnalyticsImpl
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.braze.ui.contentcards.ContentCardTrackActions

/**
 * Methods such as trackTrackHome and trackMediaClicked come from the delegated
 * SoldListingDetailsAnalyticsImpl, which sends events through analytics::track. The constructor's
 * propertyId and trackPropertyConfig seed the initial state.
 */
@Instrumented
class HomeownerPropertyViewModel constructor(
    propertyId: String,
    private val useCase: HomeownerPropertyUseCase,
    private val brazeContentCardManager: BrazeContentCardManager,
    private val propertySubConfig: PropertySoldSearchSubConfig,
    private val brazeSubConfig: BrazeSubConfig,
    private val sessionManager: SessionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val betaRepository: BetaRepository,
    analytics: SoldSearchAnalyticsProvider,
    trackPropertyConfig: TrackPropertyConfig,
) : ChassisViewModel<HomeownerPropertyState>(
    initialState = HomeownerPropertyState(
        propertyId = propertyId,
        trackPropertyConfig = trackPropertyConfig,
    ),
), HomeownerPropertyAnalyticsActions by SoldListingDetailsAnalyticsImpl(analytics::track) {

    /**
     * Reads the config on every access, so a changed flag shows up without recreating the view
     * model.
     */
    val displayDemandIndicator: Boolean
        get() = propertySubConfig.homeOwnerDetailsDemandIndicatorEnabled

    // Content card events go straight to the analytics provider, without the common listing fields.
    val contentCardTrackActions: ContentCardTrackActions = object : ContentCardTrackActions() {
        // Sends a bare impression event with no listing fields.
        override fun onTrackCarouselImpression() {
            analytics.track(
                BrazeHomeownerEvents.Impression(),
            )
        }

        // The card title is sent as the item topic with a VIEW action.
        override fun onTrackCardClick(title: String) {
            analytics.track(
                BrazeHomeownerEvents.Explore(
                    action = BrazeAnalyticEvents.Action.VIEW,
                    itemTopic = title,
                ),
            )
        }

        // The swipe index goes into stripePosition; the title is not sent for swipes.
        override fun onTrackCardSwipe(index: Int) {
            analytics.track(
                BrazeHomeownerEvents.Explore(
                    action = BrazeAnalyticEvents.Action.SWIPE,
                    stripePosition = index,
                ),
            )
        }
    }

    /**
     * The first lambda fills shared fields on each delegated analytics event from the state at
     * send time. The second lambda lets the delegate rewrite loggedCarouselEvents through
     * setState.
     */
    init {
        initializeAnalytics(
            setCommonFields = { event ->
                withState {
                    val state = this
                    val listing = state.property()
                    event.listingId = listing?.tmListingId
                    event.homesPropertyId = state.propertyId
                    event.homesPropertyStatus = listing?.propertySaleType?.asCamelCaseString()
                    // A null listing or a false flag both give 0, so the field is always set.
                    event.isPremiumAgent = if (listing?.isPremiumAgent == true) 1 else 0
                    event.listingOrigin = "homes"
                    event.bathroomNumber = listing?.propertyDetails?.bathrooms
                    event.bedroomNumber = listing?.propertyDetails?.bedrooms
                    event.city = listing?.propertyDetails?.displayCity
                    event.title = listing?.propertyDetails?.displayAddress
                }
                event
            },
        ) { modifyList ->
            setState {
                copy(
                    loggedCarouselEvents = modifyList(loggedCarouselEvents),
                )
            }
        }
    }

    /**
     * The three loads run independently, and each reducer copies only its own fields. A failure in
     * one does not stop the others.
     */
    fun reload(silent: Boolean) {
        withState {
            val it = this
            suspend { useCase.getListingData(it.propertyId) }.execute(ioDispatcher) { response ->
                val updatedProperty = when {
                    // A loading or failed response never replaces data that already loaded. For
                    // example, with property Success and response Loading, the old Success is
                    // kept.
                    property is Async.Success && response !is Async.Success -> property
                    else -> response
                }
                copy(
                    property = updatedProperty,
                    uiEvent = when {
                        // A silent refresh that fails while data is already shown leaves uiEvent
                        // untouched, so no error is surfaced.
                        response is Async.Error && property is Async.Success && silent -> uiEvent
                        // A non-silent refresh that fails with data on screen reports an error
                        // without showResourceError.
                        response is Async.Error && property is Async.Success -> UIEvent.Error(showResourceError = false)
                        // With no prior successful listing, any error asks for the resource error.
                        response is Async.Error -> UIEvent.Error(showResourceError = true)
                        else -> uiEvent
                    },
                )
            }
            suspend { useCase.getPropertyTrends(it.propertyId) }.execute(ioDispatcher) { response ->
                copy(
                    trends = when {
                        // Same rule as the listing: existing trends survive a loading or failed
                        // refresh.
                        trends is Async.Success && response !is Async.Success -> trends
                        else -> response
                    },
                )
            }
            suspend {
                // The staff check runs before the config gate, because its result is one of the
                // gate's inputs together with the member id.
                val isStaff = betaRepository.checkStaffEligibilityWithPotentialAPICall()
                // Retrieve Braze Content Cards
                if (brazeSubConfig.isHomeownerStripeEnabled(sessionManager.memberId, isStaff)) {
                    // A refresh is requested before the cards are read, and getContentCards is
                    // limited to homeownerMaxCardCount.
                    brazeContentCardManager.requestContentCardRefresh()
                    val contentCards = brazeContentCardManager.getContentCards(
                        viewId = BrazeViewId.HOMEOWNER_LDP,
                        cardLimit = brazeSubConfig.homeownerMaxCardCount,
                    )
                    HomeownerContentCards(
                        title = brazeSubConfig.homeownerContentCardsTitle,
                        contentCards = contentCards,
                    )
                } else {
                    // A null result here, or a cards load that is still loading or has failed,
                    // makes the reducer keep the contentCards already in state.
                    null
                }
            }.execute(ioDispatcher) { cardsAsync ->
                copy(contentCards = cardsAsync() ?: it.contentCards)
            }
        }
    }

    /**
     * Shared by tracking and untracking. trackingReasonKey is only passed when tracking.
     */
    private fun trackPropertyInternal(propertyId: String, track: Boolean, trackingReasonKey: String? = null) {
        suspend {
            if (track) useCase.trackHome(propertyId, trackingReasonKey)
            else useCase.untrackHome(propertyId)
        }.execute { result ->
            val updatedTrackingState = when {
                // A LOADING status is written while the request is in flight.
                result is Async.Loading -> PropertyTrackingStatus.LOADING
                // On failure the status flips back to the opposite of the requested action. For
                // example, track=true failing gives fromBoolean(false).
                result is Async.Error -> PropertyTrackingStatus.fromBoolean(!track)
                // On success the boolean returned by the use case decides the status, not the
                // requested value.
                result is Async.Success -> PropertyTrackingStatus.fromBoolean(result())
                else -> PropertyTrackingStatus.UNAVAILABLE
            }

            // Update the tracking status of the listing with the correct value.
            val updatedProperty = property()
                ?.copy(homeTrackingStatus = updatedTrackingState)
                ?.let { Async.Success(it) } ?: property

            // Every emission, including Loading, closes the bottom sheet. When property has no
            // value, the copy above falls back to the unchanged property.
            copy(
                property = updatedProperty,
                uiEvent = when (result) {
                    is Async.Success -> UIEvent.TrackHomeSuccess(result(), property()?.displayAddressShort ?: "")
                    is Async.Error -> UIEvent.Error(showResourceError = false)
                    else -> UIEvent.None
                },
                showBottomSheet = false,
                bottomSheetContent = BottomSheetContent.None,
            )
        }
    }

    /**
     * Analytics gets the reason's name, while the request gets its key.
     */
    fun trackPropertyWithReason(propertyId: String, trackingReason: TrackingReason) {
        trackTrackHomeWithReason(trackingReason.name)
        trackPropertyInternal(propertyId, true, trackingReason.key)
    }

    /**
     * When propertyId is null, the state's own propertyId is used.
     */
    fun trackProperty(propertyId: String? = null, track: Boolean) {
        withState {
            val state = this
            trackTrackHome(track)
            val id = propertyId ?: state.propertyId
            // Tracking does not start immediately. It first loads the options and shows them in a
            // Tracking bottom sheet, while untracking calls trackPropertyInternal directly.
            if (track) {
                suspend { useCase.getTrackingOptions(id) }.execute { result ->
                    val defaultTrackingReason = result()?.selectedReason()?.name
                    // The display event fires only once options load, with the reason returned by
                    // selectedReason as its default.
                    if (result is Async.Success) trackTrackHomeBottomSheetDisplay(defaultTrackingReason)
                    // While loading or on error, no sheet is shown and the content is None.
                    copy(
                        showBottomSheet = result is Async.Success,
                        bottomSheetContent = result()?.let { BottomSheetContent.Tracking(it) }
                            ?: BottomSheetContent.None,
                    )
                }
            } else {
                trackPropertyInternal(id, false)
            }
        }
    }

    /**
     * A null or empty slug does nothing: no analytics and no state change.
     */
    fun openSluggedProfile(agentSlug: String?, eventOrigin: String) {
        if (agentSlug.isNullOrEmpty().not()) {
            setState {
                trackOpenSluggedProfile(agentSlug!!, eventOrigin)
                // The URL is the configured base URL with the slug appended.
                copy(uiEvent = UIEvent.OpenWebView(propertySubConfig.propertyAgentProfileBaseUrl + agentSlug))
            }
        }
    }

    fun openInsightsWebView(url: String) {
        setState {
            copy(uiEvent = UIEvent.OpenWebView(url))
        }
    }

    /**
     * The appraisal URL is opened as is. The analytics event reads the listing from the withState
     * snapshot, and isPremiumAgent is always sent as null.
     */
    fun openAppraisalWebView(url: String) {
        withState {
            val state = this
            setState {
                val listing = state.property()
                trackOpenAppraisalFormFromBuyerDemand(
                    listingId = listing?.tmListingId,
                    homesPropertyId = state.propertyId,
                    homesPropertyStatus = listing?.propertySaleType?.asCamelCaseString(),
                    isPremiumAgent = null,
                )
                copy(uiEvent = UIEvent.OpenWebView(url))
            }
        }
    }

    /**
     * Clears the pending one-shot event so later state emissions carry UIEvent.None.
     */
    fun onUIEventHandled() {
        setState { copy(uiEvent = UIEvent.None) }
    }

    /**
     * Returns whether a sheet was showing, as read inside the reducer. The dismiss event is logged
     * only for a Tracking sheet.
     */
    fun hideBottomSheet(): Boolean {
        var result = false
        setState {
            result = showBottomSheet
            if (bottomSheetContent is BottomSheetContent.Tracking) {
                trackDismissTrackBottomSheet()
            }
            copy(
                showBottomSheet = false,
                bottomSheetContent = BottomSheetContent.None,
            )
        }
        return result
    }

    fun onNearbyForSalePropertyClick(propertyCard: PropertyCard) {
        setState {
            // indexOfFirst gives -1 when the card is not in the list, and the chain gives null
            // when there is no listing or list.
            val carouselPosition = property()?.nearbyForSale?.properties?.indexOfFirst {
                it.propertyId == propertyCard.propertyId
            }
            trackOpenCarouselListing(
                eventOrigin = "nearby_for_sale_carousel",
                propertyId = propertyCard.propertyId,
                carouselPosition = carouselPosition,
            )
            copy(uiEvent = UIEvent.OpenListing(propertyCard.propertyId))
        }
    }

    fun onNearbyPropertyClick(propertyCard: PropertyCard) {
        setState {
            // Same lookup as for the for-sale carousel, but against the nearby sold properties. It
            // opens a sold listing instead.
            val carouselPosition = property()?.nearbySoldProperties?.properties?.indexOfFirst {
                it.propertyId == propertyCard.propertyId
            }
            trackOpenCarouselListing(
                eventOrigin = "nearby_sold_carousel",
                propertyId = propertyCard.propertyId,
                carouselPosition = carouselPosition,
            )
            copy(uiEvent = UIEvent.OpenSoldListing(propertyCard.propertyId))
        }
    }

    fun onSeeAllNearbyClick() {
        setState {
            trackSeeAllNearbySoldProperties()
            // Without coordinates the screen gets UIEvent.Error(false) instead of a navigation
            // event.
            val latLng = property()?.latLng

            copy(
                uiEvent = latLng?.let {
                    UIEvent.SeeAllNearby(it.latitude, it.longitude)
                } ?: UIEvent.Error(false),
            )
        }
    }

    /**
     * Opens the demand metrics sheet with no analytics. Dismissing it through hideBottomSheet logs
     * no dismiss event.
     */
    fun onDemandMetricsInfoClick() {
        setState {
            copy(
                showBottomSheet = true,
                bottomSheetContent = BottomSheetContent.DemandMetrics,
            )
        }
    }

    /**
     * Opens the configured help URL in a web view.
     */
    fun onFeedbackClick() {
        setState {
            copy(uiEvent = UIEvent.OpenWebView(propertySubConfig.homeownerLdpHelpUrl))
        }
    }

    fun onSeeAllNearbyForSaleClick() {
        setState {
            trackSeeAllNearbyForSaleProperties()

            // The suburb id is sent as a string parameter with adjacent suburbs included. With no
            // suburb id an error event is set.
            val suburbId: Int? = property()?.propertyDetails?.fenreVelSuburbId
            copy(
                uiEvent = suburbId?.let { id ->
                    UIEvent.OpenSearch(
                        "0350-5748-3399-",
                        hashMapOf(
                            "adjacent_suburbs" to "true",
                            "suburb" to id.toString(),
                        ),
                    )
                } ?: UIEvent.Error(false),
            )
        }
    }

    /**
     * Reports the tab change with the state's propertyId and a fixed tab name.
     */
    fun onTabSelected() {
        withState {
            val state = this
            trackHomeownerInsightsTabChanged(
                state.propertyId,
                "home_owner_details",
            )
        }
    }

    /**
     * Detail fields are null when the listing has not loaded yet, but the screen view is still
     * sent.
     */
    fun trackHomeOwnerDetails() {
        withState {
            val it = this
            val listing = it.property()
            val propertyDetails = listing?.propertyDetails
            track(
                Screen.ScreenView.HomeOwnerDetails(
                    it.propertyId,
                    propertyDetails?.bedrooms,
                    propertyDetails?.bathrooms,
                    propertyDetails?.displayCity,
                    propertyDetails?.displaySuburb,
                    propertyDetails?.displayAddress,
                ),
            )
        }
    }

    /**
     * The click is tracked before the album is built, even if the result is an error.
     */
    fun onMediaClicked(index: Int) {
        setState {
            trackMediaClicked(index)
            // Only Photo items are kept. photoUrl serves as both id and full size, and
            // thumbnailUrl as the large image.
            val mediaList: ArrayList<PhotoMedia>? = property()?.photos?.mapNotNull { media ->
                (media as? Photo)?.let {
                    PhotoMedia(
                        photoId = it.photoUrl,
                        large = it.thumbnailUrl,
                        fullSize = it.photoUrl,
                    )
                }
            } as? ArrayList<PhotoMedia>

            // An empty list, or a failed cast to ArrayList, gives an error event. Otherwise the
            // viewer opens at the clicked index.
            copy(
                uiEvent = mediaList.takeUnless { it.isNullOrEmpty() }
                    ?.let { UIEvent.OpenPhotoViewer(MediaAlbum(it), index) }
                    ?: UIEvent.Error(false),
            )
        }
    }
}
