/*
 * Turns the listing view model's state into the screen's parts: an ordered list of keyed section
 * composables, the app bar, the sticky contact bar and the info sources sheet. The fragment
 * rebuilds listingSections on each recomposition and shows it item by item in a LazyColumn. Most
 * sections appear only when their state has data, and their taps call view model methods directly.
 * handlePoiEvent routes travel times taps either to the POI navigator or to the view model's
 * delete and reload calls.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import java.util.Locale
import nz.co.fenrevel.branding.property.BrandingSection
import nz.co.fenrevel.extensions.listing.property.allowAppraisalRequest
import nz.co.fenrevel.extensions.listing.property.canShowFloodMaps
import nz.co.fenrevel.fenrevel.ui.member.data.FeedbackUiData
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAdditionalData
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIEntryPoint
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIListingDetailsCallback
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA
import nz.co.fenrevel.property.insurance.ui.InsuranceSection
import nz.co.fenrevel.property.listingdetails.salesevent.PropertyEventsSection
import nz.co.fenrevel.property.listingdetails.stickycontact.StickyRentalButtonBar
import nz.co.fenrevel.property.listingdetails.stickycontact.data.RentalStickyBarUiData
import nz.co.fenrevel.property.schools.view.SchoolsSectionUiState
import nz.co.fenrevel.property.schools.view.toSectionUiState
import nz.co.fenrevel.property.viewingtimes.ui.ViewingTimesSection
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.AgentUpdatesContainer
import nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel.ViewMoreCard
import nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components.FileSectionState
import nz.co.fenrevel.propertylistingdetails.ui.PropertyListingContentSections
import nz.co.fenrevel.propertylistingdetails.ui.stickybar.StickyBarUiData
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingState
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel
import nz.co.fenrevel.title.property.ui.TitleSection
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The key is Any, so both plain strings and PropertyListingContentSections values fit; the
 * fragment indexes only the enum keys.
 */
private typealias Section = Pair<Any, @Composable () -> Unit>

/**
 * The listing's sections in screen order, each under a key; only sections with something to show
 * are listed. The header, agent, viewing and footer sections are keyed so the screen can find them.
 */
internal fun listingSections(
    state: PropertyListingState,
    viewModel: PropertyListingViewModel,
    poiComposableProvider: POIComposableProvider,
    commuteParams: String?,
    onPoiEvent: (POIListingDetailsCallback) -> Unit,
): List<Section> {
    // With no listing loaded the list is empty, footer included.
    val listing = state.listingResponse() ?: return emptyList()
    return buildList {
        // A null or empty media list leaves the pager out.
        state.mediaData()?.takeIf { it.isNotEmpty() }?.let { media ->
            add("media" to { MediaPager(modifier = Modifier.height(260.dp), mediaList = media, onMediaClicked = viewModel::userIntentMediaItemTapped) })
        }
        state.brandingData?.let { add("branding" to { BrandingSection(uiData = it) }) }
        state.titleData?.let { title ->
            add(PropertyListingContentSections.HEADER_SECTION to {
                TitleSection(data = title)
                // The appraisal button joins the title only when the listing allows appraisal
                // requests.
                if (listing.allowAppraisalRequest()) HeaderAppraisalCTA(onClick = viewModel::userIntentRequestAppraisal)
            })
        }
        state.attributeGroups?.let { groups ->
            add("attributes" to {
                SectionColumn {
                    (groups.iconAttributes + groups.promotedAttributes + groups.quickAttributes).distinctBy { it.key }.forEach {
                        Row { TGBodyBold(text = "${it.name}: "); TGBody(text = it.value) }
                    }
                    // A null count is treated as 0, so the see all link needs at least one
                    // displayable attribute.
                    if ((state.totalDisplayableAttributeCount ?: 0) > 0) {
                        LinkButton(R.string.see_all_prop_details, viewModel::userIntentViewAllAttributes)
                    }
                }
            })
        }
        state.details?.let { details ->
            add("details" to {
                SectionColumn {
                    details.title?.let { TGHeader3(text = it) }
                    details.body?.let { TGBody(text = it) }
                }
            })
        }
        state.openHomeUIData?.takeIf { it.isNotEmpty() }?.let { openHomes ->
            add("open_homes" to {
                SectionColumn {
                    TGHeader3(text = stringResource(R.string.open_home_times))
                    // At most the first two open homes are listed, each with its own add to
                    // calendar action.
                    openHomes.take(2).forEach { openHome ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The date parts and card header that are not null are joined with
                            // single spaces.
                            TGBody(
                                text = listOfNotNull(openHome.weekDay, openHome.day, openHome.month, openHome.openHomeLDPCardHeader).joinToString(" "),
                                modifier = Modifier.weight(1f),
                            )
                            LinkButton(R.string.add_to_calendar) { viewModel.userIntentOpenHomeAddToCalendar(openHome) }
                        }
                    }
                    // See all appears only when something is hidden: 3 open homes give two rows
                    // plus this link, while 2 give no link. Request a viewing shows whatever the
                    // count.
                    if (openHomes.size > 2) LinkButton(R.string.see_all, viewModel::userIntentOpenHomeBottomSheet)
                    LinkButton(R.string.request_a_viewing, viewModel::userIntentRequestAViewing)
                }
            })
        }
        // The target of the sticky bar's book scroll in the fragment.
        state.viewingTimesResponse()?.takeIf { it.isNotEmpty() }?.let { viewingTimes ->
            add(PropertyListingContentSections.VIEWING_SECTION to {
                ViewingTimesSection(
                    viewingTimes = viewingTimes,
                    onBook = viewModel::userIntentBookViewing,
                    onAddToCalendar = viewModel::userIntentViewingTimeAddToCalendar,
                    onDeleteFromCalendar = {},
                    onCancelBooking = {},
                )
            })
        }
        // The location section needs geographic coordinates; its text joins whichever of suburb
        // and region are present.
        listing.geographicLocation?.let {
            add("map" to {
                SectionColumn {
                    TGHeader3(text = stringResource(R.string.location))
                    TGBody(text = listOfNotNull(listing.suburb, listing.region).joinToString(", "))
                    Row {
                        LinkButton(R.string.expand_map) { viewModel.openInteractiveMap(false) }
                        LinkButton(R.string.directions, viewModel::openMapDirections)
                        // Like expand map, the flood maps link opens the interactive map, but with
                        // its flag set to true.
                        if (listing.canShowFloodMaps()) LinkButton(R.string.flood_maps) { viewModel.openInteractiveMap(true) }
                    }
                }
            })
        }
        // Every visibility value other than HIDDEN adds the section. The POI container gets the
        // travel times and sends its taps to onPoiEvent.
        if (state.travelTimesVisibility != POIContainerVisibility.HIDDEN) {
            add("travel_times" to { poiComposableProvider.poiLDPContainer(Modifier, state.travelTimes, onPoiEvent) })
        }
        // Needs the whole chain down to propertyEstimates; a null at any step leaves the section
        // out.
        state.propertyInsights()?.insight?.propertyEstimates?.let { estimates ->
            add("insights" to {
                SectionColumn {
                    TGHeader3(text = stringResource(R.string.learn_more_property_data))
                    TGBodyBold(text = estimates.estimatedMarketPriceRangeDisplay)
                    TGCaption(text = estimates.updatedAt)
                }
            })
        }
        state.propertySalesEvents()?.let { events -> add("sales_events" to { PropertyEventsSection(propertySalesEvents = events) }) }
        if (state.enableSuburbTrendsLink) {
            add("suburb_trends" to { LinkButton(R.string.suburb_insights, viewModel::showSuburbTrends) })
        }
        (state.schoolsData()?.toSectionUiState() as? SchoolsSectionUiState.Success)?.let { schools ->
            add("schools" to {
                // Only a Success state adds this section; any other result of converting the
                // schools data adds nothing.
                SectionColumn {
                    TGHeader3(text = stringResource(R.string.property_local_schools_title))
                    schools.schools.forEach { TGBody(text = "${it.name} · ${it.distance}") }
                    LinkButton(R.string.see_all, viewModel::userIntentOpenMoreSchools)
                }
            })
        }
        state.propertyFiles()?.let { files ->
            add("property_files" to {
                SectionColumn {
                    TGHeader3(text = stringResource(R.string.property_files_title))
                    // The header state picks one of three bodies, and the disclaimer below shows
                    // under all of them. An unlocked file with no title shows its URL instead.
                    when (state.propertyFilesHeaderState) {
                        FileSectionState.UNLOCKED -> files.files.forEach { file ->
                            TGBody(text = file.title ?: file.fileUrl, modifier = Modifier.clickable { viewModel.onTapPropertyFile(file) })
                        }
                        // the member asked for files that the agent has yet to add
                        FileSectionState.REQUEST_SENT -> {
                            TGBodyBold(text = stringResource(R.string.property_files_confirmation_title))
                            TGBody(text = stringResource(R.string.property_files_confirmation_message))
                        }
                        // In this state the files are not listed; the section offers only the
                        // request button.
                        FileSectionState.PROFILE -> TGButtonDefault(
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(R.string.property_files_request_files),
                            onClick = viewModel::onTapPropertyFilesUnlock,
                        )
                    }
                    TGCaption(text = stringResource(R.string.property_files_disclaimer_message))
                }
            })
        }
        // Only the first update is shown inline. The full list is in the fragment's agent updates
        // sheet, which reads the same agentUpdates.
        state.agentUpdates()?.takeIf { it.isNotEmpty() }?.let { updates ->
            add("agent_updates" to {
                // adContentLoaded is true because this list is only built once the listing
                // response exists, which is the same test the sheet version makes.
                AgentUpdatesContainer(
                    agentUpdates = updates.take(1),
                    hasRealEstateAgent = state.agentsSectionUiData != null,
                    adContentLoaded = true,
                    onClick = {},
                )
            })
        }
        // The agent section and the private seller section both use AGENT_SECTION as their key, so
        // the fragment's sticky bar watcher follows whichever one is shown.
        state.agentsSectionUiData?.let { agents ->
            add(PropertyListingContentSections.AGENT_SECTION to {
                SectionColumn {
                    agents.agencyName?.let { TGHeader3(text = it) }
                    // A null agent list still shows the agency name and buttons, with no agent
                    // rows.
                    agents.agentRowData.orEmpty().forEach { agent ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TGBodyBold(
                                text = agent.name.orEmpty(),
                                modifier = Modifier.weight(1f).clickable { viewModel.userIntentViewAgentProfile(agent.urlSlug) },
                            )
                            // The call action passes the agent's own agentIndex, not the row's
                            // position in the list.
                            LinkButton(R.string.call_agent_action) { viewModel.userIntentOpenCallAgentsBottomSheet(agent.agentIndex) }
                        }
                    }
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.property_email_enquiry),
                        onClick = viewModel::userIntentContactAgent,
                    )
                    if (agents.isPropertyPartner) {
                        LinkButton(R.string.trade_me_property_partner_title, viewModel::userIntentOpenPropertyPartnerBottomSheet)
                    }
                    LinkButton(R.string.view_more_from_this_office) { viewModel.userIntentViewMoreFromThisOffice() }
                }
            })
        }
        state.privateAdvertiserData?.let { advertiser ->
            add(PropertyListingContentSections.AGENT_SECTION to {
                SectionColumn {
                    TGCaption(text = stringResource(R.string.private_seller))
                    TGBodyBold(text = advertiser.memberDetails.nickname, modifier = Modifier.clickable { viewModel.userIntentViewMemberSummary() })
                    SellerFeedback(advertiser.memberDetails.feedback, viewModel::userIntentViewAdvertiserFeedback)
                    advertiser.bestContactTime?.let { TGBody(text = it) }
                    // A null hasPhoneNumber is treated as having no phone.
                    if (advertiser.hasPhoneNumber == true) {
                        LinkButton(R.string.phone, viewModel::userIntentOpenCallPrivateAdvertiserBottomSheet)
                    }
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.property_email_enquiry),
                        onClick = viewModel::userIntentContactAgent,
                    )
                }
            })
        }
        state.insuranceBanner()?.let { banner -> add("insurance" to { InsuranceSection(insuranceBanner = banner, onClick = viewModel::userIntentOpenInsurance) }) }
        // An empty partner card list adds nothing.
        state.partnerCardsResponse.takeIf { it.isNotEmpty() }?.let { cards ->
            add("partner_cards" to {
                SectionColumn {
                    cards.forEach { card ->
                        Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.userIntentOpenPartnerCard(card) }) {
                            TGBodyBold(text = card.title)
                            card.subtitle?.let { TGBody(text = it) }
                        }
                    }
                }
            })
        }
        // The carousel ends with a view more card that opens all nearby sold properties.
        state.nearbySoldListingsResponse()?.let { nearbySold ->
            add("nearby_sold" to {
                Column {
                    TGHeader3(text = stringResource(R.string.nearby_sold_properties), modifier = Modifier.padding(16.dp))
                    PropertyCarousel(
                        data = nearbySold,
                        onCardClicked = viewModel::onClickNearbySoldProperty,
                        footer = { modifier -> ViewMoreCard(onClick = viewModel::onSeeAllNearbySoldProperties, modifier = modifier) },
                    )
                }
            })
        }
        state.relatedListingsResponse()?.takeIf { it.isNotEmpty() }?.let { related ->
            add("related" to {
                SectionColumn {
                    related.forEach { relatedListing ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f).clickable { viewModel.userIntentOpenRelatedListing(relatedListing) }) {
                                TGBodyBold(text = relatedListing.title)
                                relatedListing.price?.let { TGBody(text = it) }
                            }
                            // The heart sends the negation of the current flag: a listing on the
                            // watchlist is asked to come off, and one not on it to go on.
                            IconButton(onClick = { viewModel.userIntentWatchlistRelatedListing(relatedListing, !relatedListing.isOnWatchlist) }) {
                                Icon(if (relatedListing.isOnWatchlist) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
                            }
                        }
                    }
                }
            })
        }
        // Added last and unconditionally, so any loaded listing ends with a footer and the data
        // sources link, even when footerUiData is null.
        add(PropertyListingContentSections.FOOTER_SECTION to {
            SectionColumn {
                state.footerUiData?.let { footer ->
                    TGCaption(text = stringResource(R.string.listing_id, footer.listingId))
                    // The watcher count line appears only when the count is not null; a count of 0
                    // still shows.
                    footer.watchersCount?.let { TGCaption(text = "${stringResource(R.string.footer_watchlisted)} $it") }
                }
                LinkButton(R.string.data_sources, viewModel::showInfoSources)
            }
        })
    }
}

@Composable
private fun SectionColumn(content: @Composable () -> Unit) {
    // Every section built with SectionColumn gets 16 dp padding, 8 dp between its children and a
    // divider below.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    TGDivider()
}

/** The seller's feedback: new, none yet, or its count and positive share; a tap opens the member's feedback. */
@Composable
private fun SellerFeedback(feedback: FeedbackUiData, onClick: () -> Unit) {
    // Checked in order, so a new user reads as new even with feedback; otherwise the text shows no
    // feedback, or the count and percentage. The percentage has one decimal in the device locale,
    // so 99.44 shows as 99.4, with a comma where the locale uses one.
    val text = when {
        feedback.isNewUser -> stringResource(R.string.feedback_new)
        !feedback.hasFeedback -> stringResource(R.string.member_profile_no_feedback)
        else -> "${stringResource(R.string.member_profile_feedback)} (${feedback.feedbackCount}) · " +
            stringResource(R.string.percent_positive_feedback, String.format(Locale.getDefault(), "%.1f", feedback.feedbackPercentage))
    }
    TGBody(text = text, modifier = Modifier.clickable(onClick = onClick))
}

/**
 * label is a string resource id, resolved with stringResource.
 */
@Composable
private fun LinkButton(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label)) }
}

/**
 * The app bar: back, share, notes, report and the watchlist heart.
 */
@Composable
internal fun ListingTopBar(
    state: PropertyListingState,
    onBack: () -> Unit,
    onShare: () -> Unit,
    onWatchlist: () -> Unit,
    onNotes: () -> Unit,
    onReport: () -> Unit,
) {
    // The title is cut to one line. The heart's icon and its content description both follow
    // isOnWatchlist.
    TopAppBar(
        title = { Text(state.listingTitle, maxLines = 1) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.content_description_back_button)) }
        },
        actions = {
            IconButton(onClick = onShare) { Icon(Icons.Filled.Share, stringResource(R.string.share_listing)) }
            IconButton(onClick = onNotes) { Icon(Icons.Filled.Edit, stringResource(R.string.content_description_add_note)) }
            IconButton(onClick = onReport) { Icon(Icons.Filled.Warning, stringResource(R.string.report_this_listing)) }
            IconButton(onClick = onWatchlist) {
                Icon(
                    if (state.isOnWatchlist) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    stringResource(if (state.isOnWatchlist) R.string.watchlist_item_added else R.string.watchlist_item_removed),
                )
            }
        },
    )
}

/**
 * The contact bar under the listing: a rental's apply, book and enquire buttons, or email and call
 * for any other listing.
 */
@Composable
internal fun StickyContactBar(
    state: PropertyListingState,
    onContactAdvertiser: (StickyBarUiData) -> Unit,
    onEmail: () -> Unit,
    onRentiApply: () -> Unit,
    onBook: () -> Unit,
) {
    // Rental data wins: when it is present, the rental button bar is drawn and the function
    // returns, so the email and call row never shows with it.
    state.rentalStickySectionUIData?.let { rental ->
        StickyRentalButtonBar(uiData = rental) { type ->
            when (type) {
                RentalStickyBarUiData.ButtonType.APPLY -> onRentiApply()
                RentalStickyBarUiData.ButtonType.BOOK -> onBook()
                RentalStickyBarUiData.ButtonType.ENQUIRE -> onEmail()
            }
        }
        return
    }
    // With neither rental nor advertiser data the bar draws nothing.
    val advertiser = state.advertiserStickySectionUIData ?: return
    Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The call button hands the advertiser data to onContactAdvertiser, while email takes no
        // argument.
        TGButtonDefault(modifier = Modifier.weight(1f), label = stringResource(R.string.call_agent_action), onClick = { onContactAdvertiser(advertiser) })
        TGButtonPrimary(modifier = Modifier.weight(1f), label = stringResource(R.string.email), onClick = onEmail)
    }
}

@Composable
internal fun InfoSourceSheet(onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TGHeader3(text = stringResource(R.string.data_sources))
        TGBody(text = stringResource(R.string.info_source_bottom_sheet_body))
        // The button only closes the sheet.
        TGButtonPrimary(modifier = Modifier.fillMaxWidth(), label = stringResource(R.string.info_source_bottom_sheet_button), onClick = onDismiss)
    }
}

/**
 * The travel times section's taps: saved places are seen, added, edited or deleted; a recent
 * address is saved or deleted.
 */
internal fun handlePoiEvent(
    event: POIListingDetailsCallback,
    listing: Listing,
    poiNavigator: POINavigator,
    fragmentManager: FragmentManager,
    viewModel: PropertyListingViewModel,
    commuteParams: String?,
) {
    // With no geographic location, both coordinates in the POI data become 0.0.
    val location = listing.geographicLocation
    // Built once per event and copied with addressToSet or addressToEdit where a screen needs an
    // address.
    val data = POIAdditionalData(listing.listingId, location?.latitude ?: 0.0, location?.longitude ?: 0.0)
    when (event) {
        is POIListingDetailsCallback.SeeAllSavedTapped -> poiNavigator.showPoiSavedPlaces(fragmentManager, data, POIEntryPoint.LDP)
        is POIListingDetailsCallback.AddNewSavedTapped ->
            poiNavigator.showPoiAddSavedPlace(fragmentManager, data.copy(addressToSet = event.poi), POIEntryPoint.LDP)
        is POIListingDetailsCallback.SavedPlaceMenuActionTapped -> when (event.action) {
            // Saved place actions use savedPOI when present and fall back to poi. Delete removes
            // the place and reloads here; any other action opens the saved place detail screen.
            POIMenuAction.Delete -> viewModel.deleteSavedPlaceAndReload(event.savedPOI ?: event.poi, commuteParams)
            else -> poiNavigator.showPoiSavedPlaceDetail(fragmentManager, data.copy(addressToEdit = event.savedPOI ?: event.poi), POIEntryPoint.LDP)
        }
        is POIListingDetailsCallback.RecentPlaceMenuActionTapped -> when (event.action) {
            // The recent address becomes a POIAddress, with a null id turned into an empty string;
            // with no poi, null is passed. Any other action opens the add saved place screen with
            // this address.
            POIMenuAction.Delete -> viewModel.deleteRecentAddressAndReload(
                event.poi?.let { POIAddress(id = it.id.orEmpty(), address = it.address, latitude = it.latitude, longitude = it.longitude) },
                commuteParams,
            )
            else -> poiNavigator.showPoiAddSavedPlace(fragmentManager, data.copy(addressToSet = event.poi), POIEntryPoint.LDP)
        }
        // The only path here that asks for reload = true.
        POIListingDetailsCallback.RefreshActionTapped -> viewModel.loadTravelTimesForListing(commuteParams, reload = true)
    }
}
