/*
 * Drives the property listing details screen. setListingDetails takes an already-loaded Listing,
 * maps it into section UI data held in PropertyListingState, and starts observers for watchlist
 * status and saved places. Separate load calls then fetch optional sections through repositories
 * and use cases, and each Async result is folded into state by a reducer. User actions are turned
 * into UIEvent values written to the single listingState.uiEvent slot, which uiEventConsumed
 * resets. setListingDetails must run first: it initialises _requestDetails, which many loaders
 * read, and most handlers act only once the listing is an Async.Success in state.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.extensions.listing.property.PropertyCategory
import nz.co.fenrevel.extensions.listing.property.getPropertyCategory
import nz.co.fenrevel.extensions.listing.property.generatePropertyEmailRecipient
import nz.co.fenrevel.extensions.listing.property.hasOpenHomesSupport
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialToRent
import nz.co.fenrevel.extensions.listing.property.isPropertyResidentialForSale
import nz.co.fenrevel.extensions.listing.property.shouldShowPropertyHomesEstimates
import nz.co.fenrevel.extensions.listing.property.shouldShowPropertySalesEvents
import nz.co.fenrevel.extensions.listing.property.streetAddress
import nz.co.fenrevel.extensions.listing.property.canShowFloodMaps
import nz.co.fenrevel.extensions.listing.property.propertyLocation
import nz.co.fenrevel.extensions.listing.property.isPropertyListing
import nz.co.fenrevel.extensions.listing.property.isPremium
import nz.co.fenrevel.extensions.listing.property.showSchoolsData
import nz.co.fenrevel.extensions.listing.property.isPropertyPlatinum
import nz.co.fenrevel.extensions.listing.property.generateOpenHomeLocation
import nz.co.fenrevel.extensions.listing.property.getUrlPath
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.extenstions.toPOISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.AsyncState
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.intentnavigation.IntentNavigation
import nz.co.fenrevel.listing.notes.api.data.NoteRepository
import nz.co.fenrevel.torvinex.attributes.DetailAttributesMapper
import nz.co.fenrevel.torvinex.attributes.DetailsAttribute
import nz.co.fenrevel.torvinex.attributes.PropertyIconAttribute
import nz.co.fenrevel.torvinex.attributes.propertyattributes.GroupedPropertyAttributesMapper
import nz.co.fenrevel.torvinex.attributes.propertyattributes.PropertyAttributeGroup
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.PropertyUIEvent
import nz.co.fenrevel.torvinex.state.SoldPropertyUIEvent
import nz.co.fenrevel.torvinex.state.UIErrorEventType
import nz.co.fenrevel.torvinex.state.UIEvent
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.ThreeDTour
import nz.co.fenrevel.media.data.YouTubeVideo
import nz.co.fenrevel.media.mapper.MediaAlbumMapper
import nz.co.fenrevel.property.AppraisalEntryLocation
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepository
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepository
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.model.RelatedListing
import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.property.partnercards.PartnerCardType
import nz.co.fenrevel.property.partnercards.PartnerCardUIData
import nz.co.fenrevel.property.partnercards.toPartnerCard
import nz.co.fenrevel.property.renti.RentiBookingTime
import nz.co.fenrevel.property.schools.view.toUiState
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepository
import nz.co.fenrevel.propertylistingdetails.analytics.AppraisalAnalyticsQuery
import nz.co.fenrevel.propertylistingdetails.analytics.Event
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyFilesAction
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyFilesEvent
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingEvent
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyListingsAction
import nz.co.fenrevel.propertylistingdetails.analytics.PropertyOrigin
import nz.co.fenrevel.propertylistingdetails.analytics.Screen
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
import nz.co.fenrevel.propertylistingdetails.data.AttributeGroups
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository
import nz.co.fenrevel.propertylistingdetails.data.PropertyAttributeMapper
import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper
import nz.co.fenrevel.propertylistingdetails.error.LogErrorExceptionHandler
import nz.co.fenrevel.propertylistingdetails.extensions.generateUri
import nz.co.fenrevel.propertylistingdetails.extensions.listing
import nz.co.fenrevel.propertylistingdetails.extensions.nullIfBlank
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository
import nz.co.fenrevel.propertylistingdetails.propertyfiles.model.PropertyFile
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionState
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.AdvertiserStickyType
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.mapWithBookings
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.api.model.LatLng
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.watchlist.analytics.WatchlistStatusAction
import nz.co.fenrevel.watchlist.api.creationprompt.WatchlistCreationPromptManager
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Starts from a default PropertyListingState. The remote config is used only to read subConfig at
 * construction. Several collaborators are internal rather than private, so code in the same module
 * can reach them, including the OpenNotesCoroutine and ObserveSavedPlacesCoroutine helpers that
 * are handed this instance.
 */
class PropertyListingViewModel(
    config: RemoteConfig,
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val wrapper: FenreVelWrapper,
    internal val watchlistUseCase: WatchlistUseCase,
    private val rentiViewingTimesUseCase: RentiViewingTimesUseCase,
    internal val sponsorRepository: SponsorRepository,
    internal val propertyInsightsRepository: PropertyInsightsRepository,
    internal val schoolRepository: PropertySchoolsRepository,
    private val noteRepository: NoteRepository,
    private val partnerCardsRepository: PartnerCardsRepository,
    private val sectionsMapper: PropertyListingSectionsMapper,
    private val relatedPropertiesRepository: RelatedPropertiesRepository,
    internal val listingEngagementRepository: ListingEngagementRepository,
    private val homesRepository: HomesRepository,
    private val trendsRepository: TrendsRepository,
    private val advertisementUseCase: AdvertisementUseCase,
    private val configuration: PropertyListingDetailsConfiguration,
    internal val propertyFilesRepository: PropertyFilesRepository,
    internal val agentUpdatesRepository: AgentUpdatesRepository,
    private val viewedListingsManager: ViewedListingManager,
    internal val poiTravelTimeUseCase: POITravelTimeUseCase,
    internal val poiMapMarkersUseCase: PoiMapMarkersUseCase,
    internal val watchlistCreationPromptManager: WatchlistCreationPromptManager,
    internal val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
) : ChassisViewModel<PropertyListingState>(PropertyListingState()) {

    // Assigned only in setListingDetails. Loaders that read listingId or searchQueryId from it
    // (notes, Renti times, partner cards, adverts, related listings, trends, nearby sold,
    // watchlist changes, engagement) throw UninitializedPropertyAccessException if they run before
    // that call.
    internal lateinit var _requestDetails: RequestDetails

    var enquiryDraftMessage: String? = null

    // Makes sure the travel-time impression is tracked once per view model instance, on the first
    // successful travel-times result. Later reloads, such as those after deleting a saved place,
    // do not track it again.
    private var hasPOIImpressionTracked: Boolean = false
    var hasPropertyListingDetailsFetched: Boolean = false

    // Resolved once, when the view model is built. requireNotNull throws IllegalArgumentException
    // if the remote config has no PropertyListingDetailsSubConfig, so the view model cannot exist
    // without it. Every feature switch below reads from this object.
    internal val subConfig = requireNotNull(config.getSubConfig(PropertyListingDetailsSubConfig::class))

    // Maps a listing into every static section in a single state update, then starts the dependent
    // work. anchor is only used to choose an initial bottom sheet, and only the agent-updates
    // anchor opens one.
    fun setListingDetails(listing: Listing, searchQueryId: String?, anchor: String?) {
        // Stored first because getRentiViewTimes, called at the end of this method, and the later
        // loaders read the listing id and search query id from here.
        _requestDetails = RequestDetails(listing.listingId, searchQueryId)

        setState {
            // advertiserType picks at most one of the private-advertiser and agents sections.
            // stickyContactType picks at most one of the general and rental sticky bars. Any other
            // value leaves both members of a pair null.
            val advertiserType = sectionsMapper.advertiserType(listing)
            val stickyContactType = sectionsMapper.stickyContactType(listing)
            copy(
                listingState = listingState.copy(
                    listingResponse = Async.Success(listing),
                    isOnWatchlist = listing.isOnWatchList,
                    isToolbarActionsEnabled = configuration.isLdpAppBarActionsEnabled(),
                    cartCount = sessionManager.summary?.shoppingCartCount ?: 0,
                ),
                titleData = sectionsMapper.mapTitle(listing),
                brandingData = sectionsMapper.mapBranding(listing),
                privateAdvertiserData = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.PRIVATE) {
                    sectionsMapper.mapPrivateAdvertiserSection(listing)
                } else {
                    null
                },
                agentsSectionUiData = if (advertiserType == PropertyListingSectionsMapper.AdvertiserType.AGENT) {
                    sectionsMapper.mapAgentsSection(listing)
                } else {
                    null
                },
                advertiserStickySectionUIData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.GENERAL) {
                    sectionsMapper.mapAdvertiserStickySection(listing)
                } else {
                    null
                },
                rentalStickySectionUIData = if (stickyContactType == PropertyListingSectionsMapper.ListingType.RENTAL) {
                    sectionsMapper.mapRentalStickySection(listing)
                } else {
                    null
                },
                openHomeUIData = listing.openHomes.orEmpty().takeIf { listing.hasOpenHomesSupport }
                    ?.let { sectionsMapper.mapOpenHome(it) },
                mediaData = Async.Success(sectionsMapper.assembleMedia(listing).filterNotNull()),
                footerUiData = sectionsMapper.mapFooter(listing),
                showPropertyAttributes = subConfig.showPropertyAttributes,
                activeBottomSheet = when (ScreenAnchor.fromValue(anchor)) {
                    // The agent-updates sheet opens on arrival only when isAgentUpdatesEnabled
                    // allows it for this listing. Any other anchor, or an unknown one, leaves no
                    // sheet active.
                    ScreenAnchor.AGENT_UPDATES -> {
                        BottomSheetState.AGENT_UPDATES.takeIf { isAgentUpdatesEnabled(listing) }
                    }
                    else -> null
                },
            )
        }

        // The callback rewrites isOnWatchlist whenever the use case reports a change, so later
        // values replace the listing's own isOnWatchList flag set above. The observation is bound
        // to viewModelScope and ends with the view model.
        watchlistUseCase.observeWatchlistState(viewModelScope, listing) { isOnWatchlist ->
            setState {
                copy(listingState = listingState.copy(isOnWatchlist = isOnWatchlist))
            }
        }

        // observeSavedPlaces reads the listing's location back from state, so it is called after
        // the state update above rather than before it.
        observeSavedPlaces()
        generateAttributes(listing)
        // Viewing times load only for residential rentals flagged for Renti viewings, and only
        // while the Renti switch is on. getRentiViewTimes also returns early for signed-out users.
        if (listing.isPropertyResidentialToRent() && listing.isRentiViewingSupported && subConfig.rentiEnabled) {
            getRentiViewTimes()
        }

        viewedListingsManager.markListingViewed(listing.listingId)
    }

    fun isEnabledAppraisalForm(): Boolean = subConfig.enquiryAppraisalEnabled

    fun isRentiEnabled(): Boolean = subConfig.rentiEnabled

    // Builds the attribute sections and stores them together with a total count in one update.
    // iconAttributes feeds the main grid, promotedAttributes comes from pullAttributesForDisplay,
    // and quickAttributes holds rooms and parking. If the listing has neither flat nor grouped
    // attributes, the method returns early and the attribute state keeps its previous values.
    private fun generateAttributes(listing: Listing) {
        val propertyAttributes = listing.attributes
        val groupedPropertyAttributes = listing.propertyAttributes

        if (propertyAttributes.isNullOrEmpty() && groupedPropertyAttributes.isNullOrEmpty()) {
            return
        }

        // The flat display list. It feeds the icon mapping, the promoted attributes and the
        // fallback total count.
        val listingDetailsAttributes = DetailAttributesMapper().getAttributeDisplayList(listing)
        // Used only for the grouped total count further down. The grid takes its grouped items
        // from getLdpDetailsAttributes instead.
        val categorisedAttributes =
            GroupedPropertyAttributesMapper().getGroupedPropertyAttributes(
                listing.propertyAttributes,
                listing.getPropertyCategory()
            )

        // Keeps only attributes that map to an icon with an order, sorts them by that order and
        // caps the list at 8. For example, ten ordered icons with orders 1 to 10 leave orders 1 to
        // 8.
        val iconAttributes = PropertyAttributeMapper.mapAttributesToIconisedAttribute(
            listingDetailsAttributes,
            listing.getPropertyCategory()
        ).filter {
            it.iconisedAttribute?.order != null
        }.sortedBy { it.iconisedAttribute?.order }.take(8)

        // Residential sale listings with grouped attributes switched on show the grouped detail
        // attributes in the grid. If that mapper returns an empty list, the ordered icon list is
        // used instead. All other listings use the icon list.
        val attributes = if (subConfig.showPropertyAttributes && listing.isPropertyResidentialForSale()) {
            GroupedPropertyAttributesMapper().getLdpDetailsAttributes(listing.propertyAttributes).ifEmpty {
                iconAttributes
            }
        } else {
            iconAttributes
        }

        // quickAttributes are always taken from the ordered icon list, never from the grouped list
        // chosen above. A residential sale grid can therefore show grouped items while the quick
        // rooms and parking row still uses the icon mapping.
        val attributeGroup = AttributeGroups(
            iconAttributes = attributes,
            promotedAttributes = generatePromotedAttributes(
                listingDetailsAttributes,
                listing.getPropertyCategory()
            ),
            quickAttributes = generateQuickAttributes(
                iconAttributes,
                listing.getPropertyCategory()
            )
        )

        // The count follows the same condition as the grid. For residential sale listings with the
        // flag on, it is the number of distinct grouped attribute names. Otherwise it is the size
        // of the whole flat display list, which can be more than the 8 icons shown.
        val totalAttributesCount = if (subConfig.showPropertyAttributes && listing.isPropertyResidentialForSale()) {
            getTotalAttributeCount(categorisedAttributes)
        } else {
            listingDetailsAttributes.size
        }

        setState {
            copy(
                totalDisplayableAttributeCount = totalAttributesCount,
                attributeGroups = attributeGroup
            )
        }
    }

    fun getLearnMoreUrl(): String {
        return subConfig.groupedAttributesLearnMoreUrl
    }

    // Flattens all groups and counts distinct names, so an attribute listed in two groups counts
    // once. Groups holding A, B and B, C give 3.
    private fun getTotalAttributeCount(groupedPropertyAttributes: List<PropertyAttributeGroup>): Int {
        return groupedPropertyAttributes.flatMap { it.groupAttributes }.distinctBy { it.name }.size
    }

    private fun generateQuickAttributes(
        iconAttributes: List<DetailsAttribute>,
        category: PropertyCategory
    ): List<DetailsAttribute> {
        // For sale, new homes, lifestyle and rent listings, the result is the bedroom and bathroom
        // attributes from the icon list in their existing order, followed by one total-parking
        // attribute when createTotalParkingAttributes returns one. Every other category gets an
        // empty list.
        return when (category) {
            PropertyCategory.FOR_SALE,
            PropertyCategory.NEW_HOMES,
            PropertyCategory.LIFESTYLE,
            PropertyCategory.LIFESTYLE_ON_SRP,
            PropertyCategory.RENT -> {
                val rooms = iconAttributes.filter { it.iconisedAttribute is PropertyIconAttribute.Bedrooms || it.iconisedAttribute is PropertyIconAttribute.Bathrooms }
                rooms.toMutableList().apply {
                    PropertyAttributeMapper.createTotalParkingAttributes(iconAttributes)?.let { totalParking ->
                        add(totalParking)
                    }
                }.toList()
            }
            else -> {
                emptyList()
            }
        }
    }

    private fun generatePromotedAttributes(
        attributes: List<DetailsAttribute>,
        category: PropertyCategory
    ): List<DetailsAttribute> {
        // Selection and ordering are left entirely to PropertyAttributeMapper for the given
        // category.
        return PropertyAttributeMapper.pullAttributesForDisplay(attributes, category)
    }

    // Does nothing until the listing response holds a value. Otherwise it emits navigation to the
    // full attribute list for that listing id.
    fun userIntentViewAllAttributes() {
        withState {
            val state = this
            state.listingState.listingResponse()?.let { listing ->
                setState {
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                PropertyUIEvent.ViewAllAttributes(
                                    listingId = listing.listingId
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // Needs a successful listing that has a geographic location, and returns silently without one.
    // With the interactive map on, it emits the in-app map event, which carries the coordinates,
    // the address text, flood-map flags and an external map intent built from the same location.
    // With it off, the tap is handed to openMapDirections.
    fun openInteractiveMap(isEntryPointFloodMaps: Boolean) {
        withState {
            val state = this
            val listingResponse = state.listingResponse
            if (listingResponse is Async.Success) {
                val listing = listingResponse()
                val geographicLocation = listing.geographicLocation ?: return@withState

                if (isInteractiveMapEnabled()) {
                    val latLng = LatLng(geographicLocation.latitude, geographicLocation.longitude)

                    // Null parts are skipped before joining. A listing with no suburb gives two
                    // lines, street and region, separated by a newline.
                    val displayLocation = listOfNotNull(listing.streetAddress(), listing.suburb, listing.region).joinToString("\n")
                    setState {
                        copy(
                            listingState = listingState.copy(
                                uiEvent = UIEvent.NavigationEvent(
                                    PropertyUIEvent.OpenMapView(
                                        listingId = listing.listingId,
                                        latLng = latLng,
                                        canShowFloodMaps = listing.canShowFloodMaps(),
                                        address = displayLocation,
                                        region = listing.region,
                                        isEntryPointFloodMaps = isEntryPointFloodMaps,
                                        intentNavigation = IntentNavigation.openMap(geographicLocation.generateUri(listing.propertyLocation())),
                                    )
                                )
                            )
                        )
                    }
                } else {
                    openMapDirections()
                }
            }
        }
    }

    fun isInteractiveMapEnabled(): Boolean = subConfig.showInteractiveMap

    // Emits an intent event that opens an external map at the listing's location. It does nothing
    // unless the listing is loaded and has a location.
    fun openMapDirections() {
        withState {
            val state = this
            val listingResponse = state.listingResponse
            if (listingResponse is Async.Success) {
                val listing = listingResponse()
                val geographicLocation = listing?.geographicLocation
                if (listing != null && geographicLocation != null) {
                    val uiEvent = UIEvent.IntentNavigationEvent(
                        IntentNavigation.openMap(geographicLocation.generateUri(listing.propertyLocation()))
                    )
                    setState {
                        copy(
                            listingState = listingState.copy(
                                uiEvent = uiEvent
                            )
                        )
                    }
                }
            }
        }
    }

    // Tracks YouTube taps with the video key before navigating. The destination is chosen in
    // order: a 3D tour opens its url in a web flow, any other item opens the full-screen gallery
    // at index when media is loaded, and otherwise a general error event is emitted. Nothing
    // happens if the listing is not loaded.
    fun userIntentMediaItemTapped(index: Int, media: Media) {
        withState {
            val state = this
            val listingResponse = state.listingResponse
            if (listingResponse is Async.Success) {
                val listing = listingResponse()
                when (media) {
                    is YouTubeVideo -> {
                        trackAnalytics(event = Event.Video(listing = listing, videoId = media.youTubeVideoKey))
                    }
                    else -> Unit
                }

                val uiEvent = when {
                    // Checked first, so a tour opens as a web flow even when the media list is
                    // loaded.
                    media is ThreeDTour -> {
                        UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(media.url))
                    }
                    state.mediaData is Async.Success -> {
                        // The album is rebuilt from the whole loaded media list on each tap. Grid
                        // view is used only for property listings when the full-screen grid switch
                        // is on.
                        val album = MediaAlbumMapper.assembleAlbum(mediaItems = state.mediaData.invoke())
                        UIEvent.NavigationEvent(
                            PropertyUIEvent.FullScreenMediaPropertyEvent(
                                listing = listing,
                                photos = album,
                                index = index,
                                userName = sessionManager.fullName,
                                isGridView = listing.isPropertyListing() && configuration.fullScreenGalleryGridView()
                            )
                        )
                    }
                    else -> UIEvent.ErrorEvent(type = UIErrorEventType.GeneralError)
                }

                setState {
                    copy(listingState = (listingState.copy(uiEvent = uiEvent)))
                }
            }
        }
    }

    fun userIntentViewVideo(videoMedia: VideoMedia) = setState {
        copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.FullScreenVideoPropertyEvent(videoMedia = videoMedia))))
    }

    // Signed-in users book the tapped slot using its date and end time. A slot without an end time
    // is ignored. Signed-out users are sent to login with code 307, the same code the contact flow
    // uses.
    fun userIntentBookViewing(viewingTimeUIData: ViewingTimeUIData) {
        if (sessionManager.isSessionInitialised) {
            viewingTimeUIData.endTime?.run {
                bookRentiViewingTime(RentiBookingTime(viewingTimeUIData.date, this))
            }
        } else {
            setState {
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(307))
                    )
                )
            }
        }
    }

    // With both the listing and viewing times loaded, emits the booking enquiry for the chosen
    // time. With only the listing loaded, it falls back to the general enquiry screen. With no
    // listing, nothing is emitted. The false argument is passed through as given.
    private fun bookRentiViewingTime(rentiBookingTime: RentiBookingTime) {
        withState {
            val state = this
            val event = if (state.listingResponse is Async.Success && state.viewingTimesResponse is Async.Success) {
                val listing = state.listingResponse.invoke()
                UIEvent.NavigationEvent(PropertyUIEvent.RentiPropertyEnquiryBookEvent(listing, rentiBookingTime, false))
            } else if (state.listingResponse is Async.Success) {
                val listing = state.listingResponse.invoke()
                UIEvent.NavigationEvent(PropertyUIEvent.PropertyEnquiryEvent(listing = listing))
            } else {
                return@withState
            }
            setState {
                copy(
                    listingState = listingState.copy(uiEvent = event)
                )
            }
        }
    }

    // Calendar entry with only a start time. The null end time is passed on unchanged.
    fun userIntentViewingTimeAddToCalendar(viewingTime: ViewingTimeUIData) {
        executeOpenAddToCalendar(viewingTime.date.time, null)
    }

    fun userIntentRequestViewing() {
        executePropertyContactFlow()
    }

    // Runs only once the listing is loaded, and tells the fetch whether the listing has an agency.
    // On success each section is published only if its own gate passes. Estimates need listing
    // eligibility and the insights switch. Sales events need eligibility, their switch and a
    // non-empty list. Loading, errors and null data reset both sections to Uninitialized, so
    // neither section ever holds a loading or error state.
    fun loadPropertyInsights() {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                val hasAgency = listing.agency != null
                suspend {
                    fetchPropertyInsightsFor(hasAgency)
                }.execute(ioDispatcher) { newPropertyInsights ->
                    val propertyInsights = newPropertyInsights()
                    if (newPropertyInsights is Async.Success && propertyInsights != null) {

                        val isPropertyEstimatesEnabled =
                            listing.shouldShowPropertyHomesEstimates() && configuration.propertyInsightsEnabled()

                        val isPropertySalesEnabled =
                            listing.shouldShowPropertySalesEvents() && configuration.propertySalesEventsEnabled() && propertyInsights.propertySalesEvents.isNotEmpty()

                        copy(
                            propertyInsights = if (isPropertyEstimatesEnabled) Async.Success(propertyInsights) else Async.Uninitialized,
                            propertySalesEvents = if (isPropertySalesEnabled) Async.Success(propertyInsights.propertySalesEvents) else Async.Uninitialized
                        )
                    } else {
                        copy(
                            propertyInsights = Async.Uninitialized,
                            propertySalesEvents = Async.Uninitialized
                        )
                    }
                }
            }
        }
    }

    fun userIntentContactAgent() {
        executePropertyContactFlow()
    }

    fun userIntentPropertyInsightsShowInformation(url: String) {
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.WebFlowEvent(url)
                    )
                )
            )
        }
    }

    /**
     * Executes the property contact flow.
     * - If the listing has an email recipient, an email intent addressed to it is opened.
     * - Otherwise the enquiry screen is opened, or the login screen when the user is signed out.
     */
    private fun executePropertyContactFlow() = withState {
        val state = this
        state.listingResponse.invoke()?.let { listing ->
            submitListingEngagement()

            // An email recipient takes priority over the session check, so signed-out users still
            // get an email intent when a recipient exists. The subject line includes the listing
            // id and title.
            val uiEvent = listing.generatePropertyEmailRecipient()?.let { recipient ->
                UIEvent.IntentNavigationEvent(
                    IntentUtil.getEmailIntent(recipient, "Example Market Property Listing ${listing.listingId} - ${listing.title}")
                )
            } ?: run {
                if (sessionManager.isSessionInitialised) {
                    UIEvent.NavigationEvent(PropertyUIEvent.PropertyEnquiryEvent(listing = listing))
                } else {
                    UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(307))
                }
            }

            setState {
                copy(
                    listingState = listingState.copy(
                        uiEvent = uiEvent
                    )
                )
            }
        }
    }

    // Loads a sponsor only when the listing's category starts with one of the configured category
    // prefixes; firstOrNull stops at the first match. With no listing loaded, no prefix matches
    // and nothing is fetched.
    fun loadSponsorAd() {
        withState {
            val state = this
            configuration.parseSponsorAdInListingCategories().firstOrNull {
                state.listingState.listingResponse()?.category?.startsWith(it) ?: false
            }?.let {
                suspend { fetchSponsorAd() }.execute(ioDispatcher) { response ->
                    if (response is Async.Success) {
                        val sponsor = response.invoke()

                        // The sponsor card always gets priority 40. Its image is the xxxhdpi
                        // variant from the image definition, or null when there is none.
                        val newSponsor = PartnerCardUIData(
                            sponsor.webPageUrl,
                            sponsor.imageDefinition?.xxxhdpi,
                            null,
                            sponsor.title,
                            sponsor.subtitle,
                            40,
                            sponsor.bannerColor,
                            PartnerCardType.SPONSOR
                        )

                        // Any card equal to the new sponsor is removed before appending, so
                        // repeated loads do not duplicate it. The merged list is re-sorted by
                        // priority, which places a priority-40 sponsor between partner cards of
                        // priority 10 and 50. Non-success results leave state unchanged.
                        copy(
                            partnerCardsResponse = (
                                partnerCardsResponse.filter { filter -> filter != newSponsor } + newSponsor
                                ).sortedBy { partnerCard -> partnerCard.priority }
                        )
                    } else {
                        this
                    }
                }
            }
        }
    }

    // Every sponsor open is tracked as a mortgage calculator view before navigating. A null title
    // becomes an empty string.
    private fun userIntentOpenSponsor(title: String?, url: String, color: Int?) {
        trackAnalytics(Event.ViewMortgageCalculator)
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        PropertyUIEvent.SponsorEvent(
                            title = title.orEmpty(),
                            url = url,
                            bannerColor = color
                        )
                    )
                )
            )
        }
    }

    // Signed-out users skip the fetch and state is left as it was. Only a success is kept in
    // viewingTimesResponse, so loading and errors collapse to Uninitialized. The rental sticky bar
    // is remapped with the booking count, or with a null count when the result has no value. This
    // call uses execute without ioDispatcher.
    fun getRentiViewTimes() {
        if (!sessionManager.isSessionInitialised) {
            return
        }

        suspend {
            rentiViewingTimesUseCase(_requestDetails.listingId)
        }.execute {
            copy(
                viewingTimesResponse = it.takeIf { it is Async.Success } ?: Async.Uninitialized,
                rentalStickySectionUIData = this.rentalStickySectionUIData?.mapWithBookings(it()?.size)
            )
        }
    }

    // Signed-out users get noteData reset to Uninitialized. Otherwise every Async stage of the
    // note fetch, including loading and error, is written directly to noteData.
    fun loadNoteData() {
        if (!sessionManager.isSessionInitialised) {
            setState {
                copy(noteData = Async.Uninitialized)
            }
            return
        }

        suspend {
            noteRepository.retrieveNote(_requestDetails.listingId)
        }.execute { copy(noteData = it) }
    }

    // Fetches schools only when the listing is loaded, the schools switch is on and the listing
    // says schools data should show. Every stage of the result replaces schoolsData.
    fun loadSchoolsData() {
        withState {
            val state = this

            if (state.listingResponse is Async.Success && configuration.propertySchoolsDataEnabled() && state.listingResponse.invoke().showSchoolsData()) {
                suspend { fetchSchoolsData() }.execute(ioDispatcher) {
                    copy(
                        schoolsData = it
                    )
                }
            }
        }
    }

    fun userIntentOpenMoreSchools() {
        // The interest event is tracked even when schools data has not loaded. In that case no
        // navigation follows.
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_SCHOOLS_INFORMATION))
        withState {
            val state = this
            state.schoolsData()?.let { schoolData ->
                setState {
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.SchoolsScreenEvent(schoolData.toUiState()))
                        )
                    )
                }
            }
        }
    }

    fun userIntentContactStickyAdvertiser(stickyBarUiData: StickyBarUiData) {
        // Agent bars open the agents sheet with the bar's agent index. Every other type opens the
        // private advertiser sheet.
        if (stickyBarUiData.type == AdvertiserStickyType.AGENT) {
            userIntentOpenCallAgentsBottomSheet(stickyBarUiData.agentIndex)
        } else {
            userIntentOpenCallPrivateAdvertiserBottomSheet()
        }
    }

    // Tracks the profile tap and opens the agent profile web page for the given slug. Nothing
    // happens until the listing is loaded.
    fun userIntentViewAgentProfile(urlSlug: String?) {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                setState {
                    analytics.track(Event.ViewAgentProfileTapped(listing))
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                FragmentNavigation.WebFlowEvent(
                                    url = "https://www.market.example/a/property/agent/$urlSlug"
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // Uses the same analytics event as userIntentViewMoreFromThisOffice, then opens the partner
    // sheet for the listing member's id.
    fun userIntentOpenPropertyPartnerBottomSheet() {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                setState {
                    analytics.track(Event.ViewAgencyOfficeTapped(listing = listing))

                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                PropertyUIEvent.OpenPropertyPartnerBottomSheet(
                                    memberId = listing.member.memberId
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // Opens the office page for the listing member's id after tracking the agency-office tap.
    fun userIntentViewMoreFromThisOffice() = withState {
        val state = this
        state.listingResponse()?.let { listing ->
            setState {
                analytics.track(Event.ViewAgencyOfficeTapped(listing = listing))
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            FragmentNavigation.WebFlowEvent(
                                "https://www.market.example/a/property/office/${listing.member.memberId}"
                            )
                        )
                    )
                )
            }
        }
    }

    // Submits engagement and tracks the enquiry screen view, then opens the call sheet for the
    // listing. agentIndex is passed through unchanged and may be null.
    fun userIntentOpenCallAgentsBottomSheet(agentIndex: Int?) = withState {
        val state = this
        state.listingResponse()?.let { listing ->
            setState {
                submitListingEngagement()
                trackAnalytics(Screen.ScreenView.GeneralPropertyEnquiry)

                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            PropertyUIEvent.OpenCallAgentBottomSheet(
                                listing = listing,
                                userName = sessionManager.fullName,
                                agentIndex = agentIndex
                            )
                        )
                    )
                )
            }
        }
    }

    // Tracks the same enquiry screen view as the agents sheet, but submits no listing engagement.
    fun userIntentOpenCallPrivateAdvertiserBottomSheet() {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                setState {
                    trackAnalytics(Screen.ScreenView.GeneralPropertyEnquiry)

                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                PropertyUIEvent.OpenPrivateSellerBottomSheet(
                                    listing = listing,
                                    userName = sessionManager.fullName
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // Does nothing without a listing member. If the listing has a store with a path, the store
    // summary tap is tracked and the store screen opens. Otherwise the member profile opens with
    // the role text SELLER.
    fun userIntentViewMemberSummary() = withState {
        val state = this
        state.listingResponse()?.let { listing ->
            listing.member?.let { member ->
                setState {
                    val storeObject = listing.store
                    if (storeObject?.storePath != null) {
                        analytics.track(Event.Store.SummaryClicked(storeObject))
                        return@setState copy(
                            listingState = listingState.copy(
                                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.StoreEvent(storeObject.storePath))
                            )
                        )
                    }
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(FragmentNavigation.MemberProfileEvent(member, "SELLER"))
                        )
                    )
                }
            }
        }
    }

    // Opens feedback for the listing member, passing the member profile photo when there is one.
    fun userIntentViewAdvertiserFeedback() {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                setState {
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                FragmentNavigation.FeedbackEvent(
                                    listing.member,
                                    listing.memberProfile?.photo
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    // nullIfBlank turns a missing or blank application url into null, so nothing is tracked or
    // opened then. Otherwise the tap is tracked and the url opens in a web flow that requires
    // login.
    fun userIntentRentiApply() {
        withState {
            val state = this
            state.listingResponse()?.run {
                rentiApplicationUrl.nullIfBlank()?.let { url ->
                    analytics.track(Event.RentiApplyTapped(listingId = listingId))
                    setState {
                        copy(
                            listingState = listingState.copy(
                                uiEvent = UIEvent.NavigationEvent(
                                    FragmentNavigation.WebFlowRequireLoginEvent(
                                        url = url,
                                        webFlow = WebFlow.HELP,
                                        webFlowOrigin = FragmentNavigation.WebFlowRequireLoginEvent.WebFlowOrigin.NONE
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    // Runs in the background and does not change state. It is launched on ioDispatcher with
    // LogErrorExceptionHandler, so an exception from the repository goes to that handler rather
    // than crashing the app. It is skipped while the listing is not loaded.
    private fun submitListingEngagement() {
        withState {
            val state = this
            val listing = state.listingResponse.invoke() ?: return@withState
            viewModelScope.launch(ioDispatcher + LogErrorExceptionHandler(tag = TAG)) {
                listingEngagementRepository.submitEngagementUpdate(
                    propertyListing = listing,
                    searchQueryId = _requestDetails.searchQueryId
                )
            }
        }
    }

    // On success, each partner card is converted to UI data. Existing cards equal to any incoming
    // card are dropped before appending, and the list is sorted by priority. This keeps a sponsor
    // added by loadSponsorAd whichever load finishes first. Errors, loading states and null bodies
    // leave state unchanged.
    fun loadPartnerCardsData() {
        suspend {
            partnerCardsRepository.retrievePartnerCards(_requestDetails.listingId)
        }.execute(ioDispatcher) { result ->
            if (result is Async.Success) {
                result()?.let { partnerCards ->
                    val uiDataCards = partnerCards.map { it.toPartnerCard() }.toMutableList()
                    copy(
                        partnerCardsResponse = (
                            partnerCardsResponse.filter { filter -> !uiDataCards.contains(filter) } + uiDataCards
                            ).sortedBy { partnerCard -> partnerCard.priority }
                    )
                } ?: this
            } else this
        }
    }

    fun userIntentOpenPartnerCard(partnerCard: PartnerCardUIData) {
        // Partner cards track their analytics name when present and open their url when present.
        // Sponsor cards go through userIntentOpenSponsor, so they are tracked as mortgage
        // calculator views. Appraisal cards start the appraisal flow without a query parameter.
        when (partnerCard.type) {
            PartnerCardType.PARTNER_CARD -> {
                partnerCard.analyticsEventName?.let { analyticsEventName ->
                    analytics.track(Screen.ScreenView.PartnerCard(analyticsEventName))
                }
                partnerCard.callToActionUrl?.let { url ->
                    setState {
                        copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url))))
                    }
                }
            }
            PartnerCardType.SPONSOR -> {
                partnerCard.callToActionUrl?.let { url ->
                    userIntentOpenSponsor(title = partnerCard.title, url = url, color = partnerCard.color)
                }
            }
            PartnerCardType.APPRAISAL -> {
                userIntentAppraisalCTAClicked()
            }
        }
    }

    // Tracked as an insurance website view before the url opens in a web flow.
    fun userIntentOpenInsurance(url: String) {
        analytics.track(Screen.ScreenView.FenreVelInsuranceWebsite)
        setState {
            copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.WebFlowEvent(url))))
        }
    }

    // Hands the current isOnWatchlist value to the use case, which decides the change. A success
    // carrying an event emits it, and a success with no event leaves state alone. An error emits
    // the watchlist add/remove error, and loading is ignored. isOnWatchlist itself is updated by
    // the observer started in setListingDetails, not here.
    fun userIntentChangeWatchlistStatus(origin: WatchlistOrigin, action: WatchlistStatusAction = WatchlistStatusAction.TOGGLE) {
        withState {
            val state = this
            val listingResponse = state.listingResponse
            if (listingResponse is Async.Success) {
                suspend {
                    watchlistUseCase.userIntentChangeWatchlistStatus(
                        listing = listingResponse.invoke(),
                        isOnWatchlist = state.isOnWatchlist,
                        requestSearchQuery = _requestDetails.searchQueryId,
                        source = origin,
                        action = action
                    )
                }.execute(ioDispatcher) { result ->
                    if (result is Async.Success) {
                        result()?.let { event ->
                            copy(listingState = listingState.copy(uiEvent = event))
                        } ?: this
                    } else if (result is Async.Error) {
                        copy(
                            listingState = listingState.copy(
                                uiEvent = UIEvent.ErrorEvent(
                                    UIErrorEventType.WatchlistError(UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR)
                                )
                            )
                        )
                    } else this
                }
            }
        }
    }

    fun loadAdvertisement() {
        // Skipped when advertising is disabled or the details-page mRec ad switch is off.
        // Otherwise every stage of the load is stored in adRequest.
        if (configuration.isAdvertisingDisabled() || !configuration.showPropertyLDPmRecAd()) return
        suspend {
            advertisementUseCase.loadAdvertisement(_requestDetails.listingId, viewModelScope)
        }.execute(ioDispatcher) { advertisement ->
            copy(listingState = listingState.copy(adRequest = advertisement))
        }
    }

    fun userIntentRequestAViewing() {
        executeRequestAViewingFlow()
    }

    // Tracks the add-to-calendar tap, then creates an entry spanning the open home's start and
    // end.
    fun userIntentOpenHomeAddToCalendar(openHomeUIData: OpenHomeUIData) {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_HOME_ADD_TO_CALENDAR_TAPPED))
        executeOpenAddToCalendar(openHomeUIData.start.time, openHomeUIData.end.time)
    }

    fun userIntentOpenHomeBottomSheet() {
        executeOpenHomeBottomSheet()
    }

    // The sheet receives the listing's open homes, or an empty list when it has none.
    private fun executeOpenHomeBottomSheet() {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                val openHomes = listing.openHomes.orEmpty()
                val uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.OpenHomeBottomSheet(openHomes, listing))
                setState {
                    copy(listingState = listingState.copy(uiEvent = uiEvent))
                }
            }
        }
    }

    // The link url is the website base url followed by the listing's path. The short location is
    // the second part of generateOpenHomeLocation, or the Unknown Location text when it returns
    // null. The full location is its first part and may be null. Nothing is emitted without a
    // loaded listing.
    private fun executeOpenAddToCalendar(startTime: Long, endTime: Long?) {
        withState {
            val state = this
            state.listingResponse()?.let { listing ->
                val location = wrapper.environment.websiteUrl + listing.getUrlPath()
                val locationText = listing.generateOpenHomeLocation()?.second ?: "Unknown Location"
                val uiEvent = UIEvent.NavigationEvent(
                    PropertyUIEvent.CalendarEvent(
                        beginTime = startTime,
                        endTime = endTime,
                        isAllDay = false,
                        shortLocation = locationText,
                        url = location,
                        location = listing.generateOpenHomeLocation()?.first,
                    )
                )

                setState {
                    copy(
                        listingState = listingState.copy(
                            uiEvent = uiEvent
                        )
                    )
                }
            }
        }
    }

    // Signed-in users go to the appraisal enquiry, entered from the email enquiry location.
    // Signed-out users go to login with code 310. The request-a-viewing event is tracked after the
    // state update in both cases.
    private fun executeRequestAViewingFlow() = withState {
        val state = this
        state.listingResponse()?.let { listing ->
            val uiEvent = if (sessionManager.isSessionInitialised) {
                UIEvent.NavigationEvent(PropertyUIEvent.PropertyEnquiryEventAppraisal(listing, AppraisalEntryLocation.PROPERTY_APPRAISAL_EMAIL_ENQUIRY_ENTRY))
            } else {
                UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(310))
            }

            setState {
                copy(
                    listingState = listingState.copy(
                        uiEvent = uiEvent
                    )
                )
            }

            analytics.track(Event.OpenHome.RequestAViewing(listing))
        }
    }

    // uiEvent holds only one event. Any newer event replaces an unconsumed one, and this call sets
    // the slot back to Uninitialized.
    fun uiEventConsumed() {
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.Uninitialized
                )
            )
        }
    }

    private fun trackAnalytics(event: AnalyticsEvent) {
        analytics.track(event = event)
    }

    // Tracked only once the listing is loaded. commuteParams is converted to a saved place when
    // present and passed as null otherwise.
    fun trackScreenViewEvent(commuteParams: String?) {
        withState {
            val it = this
            if (it.listingResponse is Async.Success) {
                trackAnalytics(
                    Screen.ScreenView.ListingDetail(
                        it.listingResponse.invoke(),
                        commuteParams?.toPOISavedPlace()
                    )
                )
            }
        }
    }

    // Needs sharingUrlPath in state; without it nothing happens, not even analytics. The social
    // action is tracked only when the listing is loaded. The link is the website base url plus the
    // path. The caller's text builder runs on ioDispatcher and gets an empty title when the
    // listing is missing. The result is emitted as a plain-text ACTION_SEND intent.
    fun userIntentShareListing(origin: SocialActionOrigin, constructSharingText: (deepLink: String?, listingTitle: String) -> String) {
        withState {
            val state = this
            state.sharingUrlPath?.let {
                state.listingResponse()?.let { listing ->
                    trackAnalytics(Event.SocialAction(listing, origin))
                }
                val sharingLink = wrapper.environment.websiteUrl + it
                viewModelScope.launch(ioDispatcher) {
                    val sharingText = constructSharingText(sharingLink, state.listingResponse()?.title.orEmpty())
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, sharingText)
                    }
                    setState {
                        copy(listingState = listingState.copy(uiEvent = UIEvent.IntentNavigationEvent(shareIntent)))
                    }
                }
            }
        }
    }

    fun userIntentRequestAppraisal() {
        analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.APPRAISAL_REQUEST_HEADER_CTA_TAPPED))
        // The header CTA query is appended to the appraisal url, unlike the partner-card path.
        handleAppraisalEventsFlow(AppraisalAnalyticsQuery.HEADER_CTA)
    }

    // Builds the url as the configured base, then the first non-null slug among the agency's
    // agents, then the query parameter. A missing agency or slug and a null query each contribute
    // an empty string, so with neither the url is the base alone. Nothing happens until the
    // listing is loaded.
    private fun handleAppraisalEventsFlow(appraisalAnalyticsQuery: AppraisalAnalyticsQuery? = null) = withState {
        val state = this
        state.listingResponse()?.let { listing ->
            val agentSlug = listing.agency?.agents?.firstNotNullOfOrNull { it.urlSlug }.orEmpty()
            setState {
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            FragmentNavigation.WebFlowEvent(
                                configuration.propertyAppraisalBaseUrl() + agentSlug + (appraisalAnalyticsQuery?.queryParameter ?: "")
                            )
                        )
                    )
                )
            }
        }
    }

    private fun userIntentAppraisalCTAClicked() {
        // The variant label is sent exactly as written. This path passes no query parameter.
        trackAnalytics(Event.AppraisalRequestLdpCtaTapped("variantC"))
        handleAppraisalEventsFlow()
    }

    // Every stage of the related-listings fetch, including loading and error, replaces
    // relatedListingsResponse.
    fun loadRelatedListings() {
        suspend {
            relatedPropertiesRepository.relatedListings(_requestDetails.listingId)
        }.execute(ioDispatcher) { result -> copy(relatedListingsResponse = result) }
    }

    fun userIntentOpenRelatedListing(relatedListing: RelatedListing) {
        // Tracked as a discover-listing interest, then navigates to the related listing by its id.
        trackAnalytics(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.DISCOVER_LISTING))
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(FragmentNavigation.ListingEvent(relatedListing.listingId))
                )
            )
        }
    }

    // First registers a watchlist observer for the related listing, then asks the use case to
    // change its status. isOnWatchlist is passed as the opposite of addToWatchlist: adding passes
    // false, meaning the listing is currently off the watchlist. Result handling matches
    // userIntentChangeWatchlistStatus.
    fun userIntentWatchlistRelatedListing(relatedListing: RelatedListing, addToWatchlist: Boolean) {
        watchlistUseCase.observeWatchlistState(viewModelScope, relatedListing.listing()) { newState ->
            withState {
                val state = this
                state.relatedListingsResponse()?.let { relatedListings ->
                    val newListings = relatedListings.map {
                        // Only the entry with the same listing id is replaced. The rest are kept,
                        // and the list is rewrapped as Success, which also happens when it was
                        // loaded before.
                        if (it.listingId == relatedListing.listingId) {
                            it.copy(isOnWatchlist = newState)
                        } else {
                            it
                        }
                    }
                    setState {
                        copy(relatedListingsResponse = Async.Success(newListings))
                    }
                }
            }
        }

        suspend {
            watchlistUseCase.userIntentChangeWatchlistStatus(
                listing = relatedListing.listing(),
                isOnWatchlist = !addToWatchlist,
                requestSearchQuery = _requestDetails.searchQueryId,
                source = WatchlistOrigin.RelatedListings,
                action = WatchlistStatusAction.TOGGLE
            )
        }.execute(ioDispatcher) { result ->
            if (result is Async.Success) {
                result()?.let { event ->
                    copy(listingState = listingState.copy(uiEvent = event))
                } ?: this
            } else if (result is Async.Error) {
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.ErrorEvent(
                            UIErrorEventType.WatchlistError(UIErrorEventType.WatchlistError.WatchlistErrorType.ADD_REMOVE_ERROR)
                        )
                    )
                )
            } else this
        }
    }

    // Tracks the open only when the listing is loaded. Listings already on the watchlist open the
    // notes sheet at once with any loaded note's id and text, which are null when notes have not
    // loaded. Otherwise the work is handed to OpenNotesCoroutine on ioDispatcher, with this view
    // model and the listing.
    internal fun openNotes() = withState {
        val state = this
        val listingResponse = state.listingResponse
        if (listingResponse is Async.Success) {
            analytics.track(PropertyListingEvent.PropertyListingInterest(PropertyListingsAction.OPEN_NOTES))

            val listing = listingResponse.invoke()

            val noteResponse = state.noteData.invoke()

            if (state.isOnWatchlist) {
                emitShowNotesEvent(listing.listingId, noteText = noteResponse?.text, noteId = noteResponse?.noteId)
            } else {
                viewModelScope.launch(ioDispatcher) {
                    OpenNotesCoroutine(this@PropertyListingViewModel, listing)()
                }
            }
        }
    }

    // Internal so that helpers in the same module can emit the sheet event. noteId and noteText
    // default to null for a new note.
    internal fun emitShowNotesEvent(listingId: String, noteId: Int? = null, noteText: String? = null) = setState {
        copy(
            listingState = listingState.copy(
                uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.ShowNotesBottomSheet(listingId, noteId, noteText))
            )
        )
    }

    fun loadTrends() {
        // With trends switched off, trends is set to null, not Uninitialized.
        if (subConfig.trendsEnabled) {
            suspend {
                // When no homes id is found, the block throws here instead of requesting trends
                // with a null id. Every stage of the outcome is stored in trends; this call uses
                // execute without ioDispatcher.
                val id = homesRepository.retrieveHomesIdWithCache(_requestDetails.listingId)
                    ?: throw IllegalArgumentException("No homes ID for this property")
                trendsRepository.getPropertyTrends(id)
            }.execute {
                copy(trends = it)
            }
        } else {
            setState { copy(trends = null) }
        }
    }

    fun loadSuburbTrendsAndNearbySoldListings() = withState {
        val state = this
        // Suburb trends come from the nearby sold result, so it is fetched when either feature is on.
        if (nearbySoldEnabled(state) || suburbTrendsEnabled()) {
            // The current state snapshot is passed in, so the fetch checks the listing as it was
            // when this call ran.
            fetchNearbySoldSearchListings(state)
        }
    }

    // Both switches must be on. enableSuburbTrends alone is not enough.
    private fun suburbTrendsEnabled() = subConfig.enableSuburbTrends && subConfig.trendsEnabled

    // True when nearby sold is on, unless the listing is premium while premium nearby sold is off.
    // An unloaded listing counts as not premium. For example: on and not premium gives true, on
    // and premium with the premium flag off gives false, on and premium with it on gives true.
    private fun nearbySoldEnabled(state: PropertyListingState): Boolean = subConfig.nearbySoldEnabled && !(
        state.listingResponse()?.isPremium() == true &&
            !subConfig.nearbySoldForPremiumEnabled
        )

    /**
     * Fetch the nearby sold properties (and suburb trends data if enabled)
     */
    private fun fetchNearbySoldSearchListings(state: PropertyListingState) {
        // The listing must also pass the category check for nearby sold. A listing can fail that
        // check yet still trigger the request through the suburb trends switch.
        val shouldFetchNearbySold = nearbySoldEnabled(state) && subConfig.shouldShowNearbySold(state.listingResponse()?.category)
        if (!subConfig.enableSuburbTrends && !shouldFetchNearbySold) {
            // If nearby sold and suburb trends are disabled, do not fetch the nearby sold
            return
        }

        suspend {
            val id = homesRepository.retrieveHomesIdWithCache(_requestDetails.listingId)
            // The true argument is passed through unchanged.
            homesRepository.retrieveNearbySoldListings(id, true)
        }.execute(ioDispatcher) { result ->
            val suburb = result()?.suburb
            val city = result()?.city
            // When only suburb trends wanted the request, nearbySoldListingsResponse stays
            // Uninitialized at every stage, and only suburb and city are used. The trends link
            // needs the suburb trends switch, a non-blank city and a non-null suburb. displayCity
            // and displaySuburb are saved for showSuburbTrends.
            this.copy(
                nearbySoldListingsResponse = when (result) {
                    is Async.Success -> if (!shouldFetchNearbySold) {
                        Async.Uninitialized
                    } else {
                        Async.Success(result.invoke().nearbySold)
                    }
                    is Async.Loading -> if (!shouldFetchNearbySold) {
                        Async.Uninitialized
                    } else {
                        Async.Loading()
                    }
                    is Async.Error -> if (!shouldFetchNearbySold) {
                        Async.Uninitialized
                    } else {
                        Async.Error(result.error)
                    }
                    is Async.Uninitialized -> Async.Uninitialized
                },
                enableSuburbTrendsLink = subConfig.enableSuburbTrends && !city.isNullOrBlank() && suburb != null,
                displayCity = city,
                displaySuburb = suburb,
            )
        }
    }

    private fun fetchSuburbTrends(city: String?, suburb: String?) {
        // Requires both names and both trends switches. Every stage of the result replaces
        // suburbTrends.
        if (city != null && suburb != null && suburbTrendsEnabled()) {
            suspend {
                trendsRepository.getSuburbTrends(
                    city = city,
                    suburb = suburb
                )
            }.execute(ioDispatcher) { result ->
                copy(suburbTrends = result)
            }
        }
    }

    // The sale type name is sent only when the card's tag is a SaleTag; any other tag sends null.
    fun onClickNearbySoldProperty(propertyCard: PropertyCard) {
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        SoldPropertyUIEvent.OpenNearbySoldProperty(
                            propertyId = propertyCard.propertyId,
                            listingId = propertyCard.listingId,
                            propertySalesType = (propertyCard.tagType as? PropertyCarouselTag.SaleTag)?.saleType?.name
                        )
                    )
                )
            )
        }
    }

    fun onSeeAllNearbySoldProperties() = withState {
        val state = this
        // Opens the full nearby-sold list centred on the listing's latitude and longitude. Nothing
        // happens until the listing is loaded.
        state.listingResponse()?.let { listing ->
            val latitude = listing.geographicLocation.latitude
            val longitude = listing.geographicLocation.longitude
            setState {
                copy(
                    listingState = listingState.copy(
                        uiEvent = UIEvent.NavigationEvent(
                            SoldPropertyUIEvent.SeeAllNearbySoldProperties(
                                latitude = latitude,
                                longitude = longitude
                            )
                        )
                    )
                )
            }
        }
    }

    // Needs the city and suburb saved by the nearby sold fetch, and does nothing without them. The
    // sheet opens first. Trends are fetched only when suburbTrends is not already a Success, so
    // reopening reuses loaded data, while a failed or still-loading result starts a new fetch.
    fun showSuburbTrends() = withState {
        val state = this
        val city = state.displayCity ?: return@withState
        val suburb = state.displaySuburb ?: return@withState
        setState {
            copy(activeBottomSheet = BottomSheetState.SUBURB_TRENDS)
        }
        val suburbTrendsResponse = state.suburbTrends
        if (suburbTrendsResponse !is Async.Success) {
            fetchSuburbTrends(city, suburb)
        }
    }

    fun showInfoSources() = setState {
        copy(activeBottomSheet = BottomSheetState.INFO_SOURCE)
    }

    // Clears whichever sheet is active, including one opened from the screen anchor.
    fun onBottomSheetDismissed() = withState {
        setState {
            copy(activeBottomSheet = null)
        }
    }

    fun isPropertyFilesGooglePreviewEnabled(): Boolean = subConfig.propertyFilesGooglePreviewEnabled

    // Loads only when property files are on and allowed for the listing's category; otherwise
    // propertyFiles is reset to Uninitialized. isReloadRequest controls how non-success results
    // are handled.
    fun loadPropertyFiles(isReloadRequest: Boolean = false) {
        withState {
            val state = this
            if (subConfig.propertyFilesEnabled && subConfig.shouldShowPropertyFiles(state.listingResponse()?.category)) {
                suspend { fetchPropertyFilesFor(state) }.execute(ioDispatcher) { fileResponse ->
                    if (fileResponse is Async.Success) {
                        copy(
                            propertyFiles = fileResponse,
                            propertyFilesHeaderState = when {
                                // Header states: unlocked with default data shows PROFILE,
                                // unlocked with real files shows UNLOCKED, and anything still
                                // locked shows PROFILE.
                                fileResponse().isUnlocked && fileResponse().isDefaultData -> FileSectionState.PROFILE
                                fileResponse().isUnlocked -> FileSectionState.UNLOCKED
                                else -> FileSectionState.PROFILE
                            }
                        )
                    } else if (!isReloadRequest) {
                        copy(propertyFiles = fileResponse)
                    } else {
                        this
                    }
                }
            } else {
                setState { copy(propertyFiles = Async.Uninitialized) }
            }
        }
    }

    // Signed-in users have the tap tracked and get the unlock event for the listing. Signed-out
    // users go to login with code 330.
    fun onTapPropertyFilesUnlock() = if (sessionManager.isSessionInitialised) {
        withState {
            val state = this
            trackAnalytics(
                PropertyFilesEvent.PropertyFiles(
                    action = PropertyFilesAction.ACTION_CLICK,
                    eventOrigin = "request_property_files",
                    hasFiles = when (state.propertyFiles()?.isDefaultData) {
                        true -> 0
                        false -> 1
                        null -> null
                    }
                )
            )
            state.listingResponse()?.let { listing ->
                setState {
                    copy(
                        listingState = listingState.copy(
                            uiEvent = UIEvent.NavigationEvent(
                                PropertyUIEvent.UnlockPropertyFilesEvent(
                                    listing = listing,
                                    shouldShowPropertyFilesConfirmation = state.propertyFiles()?.isDefaultData == false,
                                    isHavingActualFiles = state.propertyFiles()?.isDefaultData == false,
                                    agentName = state.agentsSectionUiData?.agentRowData?.firstOrNull()?.name,
                                    agentImage = state.agentsSectionUiData?.agentRowData?.firstOrNull()?.photo,
                                )
                            )
                        )
                    )
                }
            }
        }
    } else {
        setState {
            copy(listingState = listingState.copy(uiEvent = UIEvent.NavigationEvent(FragmentNavigation.LoginEvent(330))))
        }
    }

    // Real files start a reload with isReloadRequest true, then the local copy is marked unlocked
    // straight away. The header becomes REQUEST_SENT for default data and UNLOCKED for real files.
    // When the reload succeeds, its reducer replaces this local copy with the fetched data. If
    // files have not loaded, only the reload check applies and nothing is updated.
    fun onPropertyFilesUnlocked() {
        withState {
            val state = this
            if (state.propertyFiles()?.isDefaultData == false) {
                loadPropertyFiles(true)
            }

            state.propertyFiles()?.let { propertyFilesData ->
                setState {
                    copy(
                        propertyFiles = Async.Success(propertyFilesData.copy(isUnlocked = true)),
                        propertyFilesHeaderState = if (propertyFilesData.isDefaultData) {
                            FileSectionState.REQUEST_SENT
                        } else {
                            FileSectionState.UNLOCKED
                        }
                    )
                }
            }
        }
    }

    fun onTapPropertyFile(propertyFile: PropertyFile) {
        trackAnalytics(
            PropertyFilesEvent.PropertyFiles(
                action = PropertyFilesAction.ACTION_VIEW,
                eventOrigin = "open_property_file",
                propertyFileName = propertyFile.title
            )
        )
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(PropertyUIEvent.OpenPropertyFileEvent(propertyFile.title.orEmpty(), propertyFile.fileUrl))
                )
            )
        }
    }

    fun trackShowMorePropertyFiles() {
        trackAnalytics(
            PropertyFilesEvent.PropertyFiles(
                action = PropertyFilesAction.ACTION_VIEW,
                eventOrigin = "show_more_property_files"
            )
        )
    }

    // region AgentUpdates

    private fun isAgentUpdatesEnabled(listing: Listing?) = if (subConfig.agentUpdatesEnabledOnlyForPlatinum) {
        // In platinum-only mode the listing must be platinum, agent updates must be on, and the
        // category must allow them. Otherwise only the switch and the category check apply, and a
        // null listing passes a null category.
        listing?.isPropertyPlatinum() == true && subConfig.agentUpdatesEnabled && subConfig.shouldShowAgentUpdates(listing.category)
    } else {
        subConfig.agentUpdatesEnabled && subConfig.shouldShowAgentUpdates(listing?.category)
    }

    // On success the empty-state flag is also set, from the platinum-only switch. Loading and
    // error stages replace agentUpdates only. Nothing is fetched when updates are disabled for the
    // listing or no listing is loaded.
    fun loadAgentUpdates() = withState {
        val state = this
        val listing = state.listingResponse()

        if (isAgentUpdatesEnabled(listing) && listing?.listingId != null) {
            suspend { fetchAgentUpdatesForListing(listing) }.execute(ioDispatcher) { agentUpdates ->
                if (agentUpdates is Async.Success) {
                    copy(
                        agentUpdates = agentUpdates,
                        agentUpdatesEnableEmptyState = subConfig.agentUpdatesEnabledOnlyForPlatinum,
                    )
                } else {
                    copy(agentUpdates = agentUpdates)
                }
            }
        }
    }

    // Sets the travel-times container visibility from configuration for the listing's category.
    // Nothing happens until the listing is loaded.
    fun setPOIPositioningOnVariant() {
        return withState {
            val state = this
            state.listingResponse()?.let {
                setState {
                    copy(travelTimesVisibility = configuration.poiContainerVisibility(it.category))
                }
            }
        }
    }

    // Fetches only for a loaded listing that has a location and whose category visibility is not
    // HIDDEN. Each Async stage is translated to the matching AsyncState. The second element of the
    // success pair gives the point-of-interest count for the one-time impression.
    fun loadTravelTimesForListing(commuteParams: String?, reload: Boolean) {
        withState {
            val state = this
            val listing = state.listingResponse()
            if (listing?.listingId != null && listing.geographicLocation != null && configuration.poiContainerVisibility(
                    listing.category
                ) != POIContainerVisibility.HIDDEN
            ) {
                suspend {
                    fetchTravelTimesForListing(listing, commuteParams, reload)
                }.execute(ioDispatcher) {
                    if (it is Async.Success) {
                        if (!hasPOIImpressionTracked) {
                            trackPOIImpression(it.invoke().second.size)
                            hasPOIImpressionTracked = true
                        }
                        copy(
                            travelTimes = AsyncState.Success(it.invoke())
                        )
                    } else if (it is Async.Error) {
                        copy(
                            travelTimes = AsyncState.Error(it.error)
                        )
                    } else if (it is Async.Loading) {
                        copy(
                            travelTimes = AsyncState.Loading
                        )
                    } else {
                        copy(
                            travelTimes = AsyncState.Uninitialized
                        )
                    }
                }
            }
        }
    }

    // The impression's state field carries the number of points of interest, tagged with the
    // travel-time origin value.
    private fun trackPOIImpression(poiCount: Int) {
        trackAnalytics(
            PropertyListingEvent.Impression(
                state = poiCount,
                eventOrigin = PropertyOrigin.PROPERTY_DETAILS_TRAVEL_TIME.value
            )
        )
    }

    // A null saved place does nothing. After a successful delete, travel times are reloaded with
    // reload set, using the same commute parameters. A failed delete is logged at WARN. State is
    // returned unchanged in every case.
    fun deleteSavedPlaceAndReload(savedPlace: POISavedPlace?, commuteParams: String?) {
        savedPlace?.let {
            suspend {
                poiTravelTimeUseCase.deleteSavedPlace(savedPlace)
            }.execute(ioDispatcher) {
                if (it is Async.Success) {
                    loadTravelTimesForListing(commuteParams, reload = true)
                }
                if (it is Async.Error) {
                    logger.log(Log.WARN, TAG, "Failed to delete saved place", it.error)
                }
                this
            }
        }
    }

    // A null address does nothing. A successful delete reloads travel times with reload set; any
    // other outcome leaves state unchanged without logging.
    fun deleteRecentAddressAndReload(address: POIAddress?, commuteParams: String?) {
        address?.let {
            suspend { poiTravelTimeUseCase.deleteRecentAddress(it) }.execute(ioDispatcher) {
                if (it is Async.Success) {
                    loadTravelTimesForListing(commuteParams, reload = true)
                }
                this
            }
        }
    }

    // Starts only when the loaded listing has a location. The helper is launched on ioDispatcher
    // with a handler that logs uncaught failures at WARN instead of letting them crash the scope.
    // It receives this view model and the listing's coordinates.
    private fun observeSavedPlaces() {
        withState {
            val it = this
            it.listingResponse()?.geographicLocation?.let { location ->
                val latLng = LatLng(location.latitude, location.longitude)
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    logger.log(Log.WARN, TAG, "Failed to observe saved places", throwable)
                }
                viewModelScope.launch(ioDispatcher + exceptionHandler) {
                    ObserveSavedPlacesCoroutine(this@PropertyListingViewModel, latLng)()
                }
            }
        }
    }

    // Internal so that the saved-places helper can push each new marker list. The whole list is
    // replaced, never merged.
    internal fun handleSavedPlacesUpdate(savedPlaces: List<POIMapMarker>) = setState {
        copy(savedPlaces = savedPlaces)
    }

    // Location.distanceBetween writes the distance in metres into the first array slot. A
    // one-element array is enough because only that value is read.
    internal fun calculateDistance(start: LatLng, end: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(
            start.latitude,
            start.longitude,
            end.latitude,
            end.longitude,
            result
        )
        return result[0]
    }

    // Captured from the listing in setListingDetails. searchQueryId is null when the screen did
    // not come from a search and is passed on as is.
    internal data class RequestDetails(val listingId: String, val searchQueryId: String?)

    companion object {
        /**
         * The fully qualified class name, used as the log tag for engagement, saved-place and
         * delete failures.
         */
        internal val TAG: String = PropertyListingViewModel::class.java.name
    }
}
