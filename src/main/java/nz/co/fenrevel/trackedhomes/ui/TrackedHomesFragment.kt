/*
 * Hosts the My homes screen in a fragment: dependencies are injected in onAttach, the view is a
 * ComposeView that renders the view model's trackedHomes state, and one-off UI events from the
 * view model become navigation, toasts or browser launches. The composable tree picks between a
 * spinner, an empty or error state and a lazy list whose items are, in order, a title, an optional
 * carousel of the member's homes, an optional campaign card, optional suggestions, a header plus
 * rows for each tracking group, and a closing button. Login and track flows are launched for a
 * result. A login result or a completed track reloads the view model, and so does every resume.
 * Stopping tracking goes through a confirmation dialog whose open flag and pending target live in
 * remembered state.
 */
package nz.co.fenrevel.trackedhomes.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertycarousel.ui.PropertyCarousel
import nz.co.fenrevel.propertytrackhome.ui.suggestions.TrackSuggestionLarge
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent
import nz.co.fenrevel.trackedhomes.exception.SessionNotInitializedException
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel
import nz.co.fenrevel.trackedhomes.ui.viewmodel.UIEvent
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesLists
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * My homes: the member's own homes, the homes they track grouped by reason, and homes suggested
 * for tracking. Signed-out members are asked to log in.
 */
class TrackedHomesFragment : Fragment() {

    /**
     * Set by the Dagger subcomponent in onAttach. viewModel's factory is this field, so viewModel
     * must not be touched before then.
     */
    lateinit var viewModelFactory: TrackedHomesViewModel.Companion.Factory
    lateinit var trackedHomesNavigator: TrackedHomesNavigator
    lateinit var loginNavigator: LoginNavigator

    private val viewModel: TrackedHomesViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Only result code 1405 counts as a login, so any other code, cancel
     * included, leaves the state as it is.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_LOGIN_SUCCESS) viewModel.reload()
    }

    private val trackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Cancelled flows and results without an intent are ignored.
        if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
        val propertyId = data.getStringExtra(RESULT_PROPERTY_ID)
        val reasonKey = data.getStringExtra(RESULT_TRACKING_REASON_KEY)
        val searchText = data.getStringExtra(RESULT_OPEN_MAP_SEARCH_TEXT)
        // A tracked property needs both the id and the reason key. The map search text is used
        // only when either of them is missing, and when all three are missing nothing happens.
        when {
            propertyId != null && reasonKey != null -> {
                viewModel.reload()
                viewModel.onTrackSuccess(propertyId, reasonKey)
            }
            searchText != null -> activity?.let { trackedHomesNavigator.toSoldSearch(it, searchText) }
        }
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as DaggerApplication).createSubComponent(TrackedHomesComponent::class.java).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TrackedHomesScreen(viewModel, DoLoginHandler(this@TrackedHomesFragment)::invoke) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the subscription stops with the view. Each non-None
        // event is handled and then cleared through the view model. If no activity is attached,
        // handle drops the event, but it is still cleared.
        viewModel.subscribeToState(TrackedHomesState::uiEvent, viewLifecycleOwner) { event ->
            if (event != UIEvent.None) {
                handle(event)
                viewModel.clearUIEvent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reload runs on every resume: the first one after creation and each return from the login
        // or track flows.
        ReloadHandler(viewModel)()
        viewModel.logScreenView()
    }

    /**
     * Does nothing while detached from an activity. A successful login comes back through
     * loginLauncher and triggers a reload.
     */
    internal fun doLogin() {
        activity?.let { loginLauncher.launch(loginNavigator.getLoginIntent(it)) }
    }

    private fun handle(event: UIEvent) {
        val activity = activity ?: return
        when (event) {
            is UIEvent.OpenTrackedHomeLDP ->
                trackedHomesNavigator.toTrackedHomeLDP(activity, event.propertyId, event.listingId, event.propertySaleType)
            is UIEvent.OpenHomeownerLDP -> trackedHomesNavigator.toHomeownerLDP(activity, event.propertyId)
            // Started with trackLauncher, so the flow's result arrives in that launcher's
            // callback.
            UIEvent.OpenTrackFlow -> trackedHomesNavigator.toTrackPropertyFlow(activity, trackLauncher)
            is UIEvent.TrackHomeSuccess -> Toast.makeText(
                activity,
                getString(if (event.tracked) R.string.track_home_tracked else R.string.track_home_untracked, event.address),
                Toast.LENGTH_SHORT,
            ).show()
            is UIEvent.OpenBrowser -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is UIEvent.Error -> Toast.makeText(activity, nz.co.fenrevel.common.R.string.error_generic_api, Toast.LENGTH_SHORT).show()
            // None is already filtered out by the subscriber, and this branch keeps the when
            // exhaustive.
            UIEvent.None -> Unit
        }
    }

    private companion object {
        /**
         * Result code checked in loginLauncher. The keys below are the intent extras read from the
         * track flow's result.
         */
        const val RESULT_LOGIN_SUCCESS = 1405
        const val RESULT_PROPERTY_ID = "RESULT_PROPERTY_ID"
        const val RESULT_TRACKING_REASON_KEY = "RESULT_TRACKING_REASON_KEY"
        const val RESULT_OPEN_MAP_SEARCH_TEXT = "RESULT_OPEN_MAP_SEARCH_TEXT"
    }
}

@Composable
private fun TrackedHomesScreen(viewModel: TrackedHomesViewModel, doLogin: () -> Unit) {
    val trackedHomes by viewModel.collectAsStateWithLifecycle(TrackedHomesState::trackedHomes)
    TangramTheme {
        TGSurface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize()) {
                // Success with empty lists shows the empty state. An error shows the login prompt
                // when the session is not initialized, and a retry otherwise. Any other state
                // shows the last lists if it still carries them, or else a centred spinner, so a
                // reload does not blank an already filled list.
                when (val homes = trackedHomes) {
                    is Async.Success -> if (homes().isEmpty) EmptyState(EmptyStateClickOne(viewModel)::invoke) else TrackedHomesList(viewModel, homes())
                    is Async.Error -> if (homes.error is SessionNotInitializedException) {
                        EmptyState(doLogin, stringResource(R.string.tracked_homes_empty_action_label))
                    } else {
                        EmptyState(ReloadHandler(viewModel)::invoke, stringResource(android.R.string.ok))
                    }
                    else -> homes()?.let { TrackedHomesList(viewModel, it) }
                        ?: TGCircularLoadingIndicator(Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

/**
 * Shows a title, a subtitle and one full-width button. The label defaults to the same text used
 * for the login prompt.
 */
@Composable
private fun EmptyState(onAction: () -> Unit, actionLabel: String = stringResource(R.string.tracked_homes_empty_action_label)) {
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
        TGHeader2(stringResource(R.string.tracked_homes_empty_title))
        TGBody(stringResource(R.string.tracked_homes_empty_subtitle))
        TGButtonPrimary(modifier = Modifier.fillMaxWidth(), label = actionLabel, onClick = onAction)
    }
}

@Composable
private fun TrackedHomesList(viewModel: TrackedHomesViewModel, lists: TrackedHomesLists) {
    val suggestions by viewModel.collectAsStateWithLifecycle(TrackedHomesState::trackSuggestions)
    val collapsedGroups by viewModel.collectAsStateWithLifecycle(TrackedHomesState::collapsedGroups)
    val resene by viewModel.collectAsStateWithLifecycle(TrackedHomesState::reseneCampaignData)
    val focusOn by viewModel.collectAsStateWithLifecycle(TrackedHomesState::focusOnPropertyId)
    // Open flag and pending (propertyId, listingId) pair for the stop-tracking dialog below. Both
    // are also handed to the row content.
    val showConfirmationMessage = remember { mutableStateOf(false) }
    val trackedPropertyToDelete = remember { mutableStateOf<Pair<String, String?>?>(null) }
    val listState = rememberLazyListState()
    // Scrolls to the focused property's row. The starting index counts the items emitted before
    // the first group header: 1 for the title, 1 for the carousel, 1 for the campaign card, and
    // the suggestion count plus 1 for the suggestions header. Each group then adds 1 for its
    // header and, unless collapsed, its home count.
    LaunchedEffect(focusOn, lists, suggestions, resene) {
        // Example: a carousel plus 2 suggestions starts at 5. Take a focus at position 1 of the
        // second group, after a first group of 3 homes: 5+1+3+1+1 = 11.
        var index = 1 + (if (lists.trackedHomesCarousel != null) 1 else 0) + (if (resene != null) 1 else 0) +
            (suggestions?.suggestions?.takeIf { it.isNotEmpty() }?.let { it.size + 1 } ?: 0)
        var target = -1
        for (group in lists.trackedHomes) {
            index++
            if (group.reasonKey in collapsedGroups) continue
            val position = group.trackedHomes.indexOfFirst { it.propertyId == focusOn }
            if (position >= 0) {
                target = index + position
                break
            }
            index += group.trackedHomes.size
        }
        // With no match the list stays where it is.
        if (target >= 0) listState.animateScrollToItem(target)
    }
    // Item order here must stay in step with the index count in the effect above. Adding or
    // removing an item before the groups shifts every scroll target.
    LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { TGHeader2(stringResource(R.string.tracked_property_title), Modifier.padding(16.dp)) }
        lists.trackedHomesCarousel?.let { carousel ->
            item {
                PropertyCarousel(data = carousel, onCardClicked = MyHomeClickHandler(viewModel)::invoke, onTrackClicked = { propertyId, track ->
                    // a home of the member's own is untracked as the others are, once confirmed
                    if (!track) {
                        showConfirmationMessage.value = true
                        // The listing id is null when the carousel holds no property with this id.
                        trackedPropertyToDelete.value = propertyId to carousel.properties.firstOrNull { it.propertyId == propertyId }?.listingId
                    }
                })
            }
        }
        resene?.let { campaign ->
            item {
                TGCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), padding = 16.dp) {
                    Column {
                        TGBodyBold(campaign.title)
                        TGBody(campaign.description)
                        TGBodyBold(campaign.termsText, Modifier.clickable(onClick = OpenReseneTermsHandler(viewModel)::invoke), color = TangramTheme.colors.TGPrimary)
                    }
                }
            }
        }
        // The suggestions block, header included, is emitted only for a non-empty list, matching
        // the size + 1 counted in the effect.
        suggestions?.takeIf { it.suggestions.isNotEmpty() }?.let { trackSuggestions ->
            item { TGHeader3(trackSuggestions.title, Modifier.padding(horizontal = 16.dp)) }
            trackSuggestions.suggestions.forEach { suggestion ->
                item(key = "suggestion_${suggestion.propertyId}") {
                    Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        TrackSuggestionLarge(
                            modifier = Modifier.weight(1f),
                            suggestion = suggestion,
                            onClick = SuggestionTrackHandler(viewModel)::invoke,
                            onSelect = SuggestionTrackHandler(viewModel)::invoke,
                            size = 120.dp,
                        )
                        TextButton(onClick = { SuggestionDismissHandler(viewModel)(suggestion) }) {
                            TGBody(stringResource(R.string.content_description_dismiss_suggestion))
                        }
                    }
                }
            }
        }
        lists.trackedHomes.forEach { group ->
            val collapsed = group.reasonKey in collapsedGroups
            // The key is built from the reason key, so each reason key can head only one group.
            item(key = "group_${group.reasonKey}") {
                // A tap passes the opposite of the group's current collapsed state, so each click
                // requests a toggle.
                TGHeader3(
                    group.displayTitle,
                    Modifier.fillMaxWidth().clickable { GroupClickHandler(viewModel)(group.reasonKey, !collapsed) }.padding(16.dp),
                )
            }
            if (!collapsed) {
                val homes = group.trackedHomes
                // Row content is built once per group and shared by every row index. It gets the
                // same dialog states as the carousel.
                val content = TrackedHomesItemContent(homes, group, Modifier, TrackedHomeClickHandler(viewModel)::invoke, showConfirmationMessage, trackedPropertyToDelete)
                items(
                    count = homes.size,
                    key = TrackedHomesItemKey({ _, home -> "home_${home.propertyId}" }, homes),
                    contentType = TrackedHomesItemContentType(homes),
                ) { index -> content(this, index) }
            }
        }
        // Emitted after every group, so the scroll index never needs to count it.
        item {
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                label = stringResource(R.string.track_this_property),
                onClick = EmptyStateClickTwo(viewModel)::invoke,
            )
        }
    }
    // Dismissing or cancelling only closes the dialog. Confirming closes it and deletes the stored
    // property, if there is one, with its listing id.
    if (showConfirmationMessage.value) {
        AlertDialog(
            onDismissRequest = { showConfirmationMessage.value = false },
            text = { TGBody(stringResource(R.string.stop_tracking)) },
            confirmButton = {
                TextButton(onClick = {
                    showConfirmationMessage.value = false
                    trackedPropertyToDelete.value?.let { (propertyId, listingId) -> DeleteTrackedPropertyHandler(viewModel)(propertyId, listingId) }
                }) { TGBodyBold(stringResource(R.string.action_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { showConfirmationMessage.value = false }) { TGBody(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
