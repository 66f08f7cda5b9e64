/*
 * Runs the track-property flow as Compose screens driven by slices of the view model's state.
 * While no address is chosen the address search shows. Once one is, in any state, the reason
 * picker takes over along with the home preview. Typing, retry, empty-state search, suggestion
 * taps, back and tracking all go to the view model. The only local state is the typed text and the
 * picked reason, both saved across configuration changes.
 */
package nz.co.fenrevel.feature.track.property.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.track.property.R
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyState
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * Track a property: find the home by its address, then say why it is tracked.
 */
@Composable
internal fun TrackPropertyScreen(modifier: Modifier = Modifier, viewModel: TrackPropertyViewModel) {
    val selectedAddress by viewModel.collectAsStateWithLifecycle(TrackPropertyState::selectedAddress)
    val trackingReasons by viewModel.collectAsStateWithLifecycle(TrackPropertyState::trackingReasons)
    val config by viewModel.collectAsStateWithLifecycle(TrackPropertyState::trackPropertyConfig)
    // System back and the toolbar button both go to onBackPressed.
    BackHandler(onBack = viewModel::onBackPressed)
    TangramTheme {
        TGSurface(modifier = modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    ToolbarButton(onClick = viewModel::onBackPressed)
                    TGHeader3(stringResource(R.string.track_property_title), Modifier.padding(start = 8.dp))
                }
                // Only Uninitialized counts as no address, so a loading or failed selection
                // already shows the reason screen.
                if (selectedAddress is Async.Uninitialized) {
                    AddressSearch(viewModel)
                } else {
                    // Until reasons arrive an empty set stands in, which lists no options and
                    // keeps the track button disabled.
                    TrackingReasonScreen(
                        trackedHomePreview = selectedAddress,
                        trackingReasons = trackingReasons() ?: TrackingReasons("", emptyList(), null),
                        config = config,
                        onReasonSelected = viewModel::trackProperty,
                    )
                }
            }
        }
    }
}

@Composable
private fun AddressSearch(viewModel: TrackPropertyViewModel) {
    val addresses by viewModel.collectAsStateWithLifecycle(TrackPropertyState::addresses)
    // Kept here so that retry and the empty-state action resend the query as currently typed.
    var text by rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Every keystroke is passed on to the view model as a new search.
        TextField(
            value = text,
            onValueChange = {
                text = it
                viewModel.searchByAddress(it)
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { TGBody(stringResource(R.string.search_by_address)) },
        )
        // Uninitialized shows nothing under the field, and an empty success shows the empty state
        // instead of a blank list.
        when (val result = addresses) {
            is Async.Loading -> TGCircularLoadingIndicator(Modifier.align(Alignment.CenterHorizontally))
            is Async.Error -> {
                TGBodyBold(stringResource(R.string.unable_to_load_addresses))
                TGBody(stringResource(R.string.make_sure_you_re_connected_to_the_internet))
                TGButtonDefault(label = stringResource(R.string.error_state_retry)) { viewModel.onErrorStateTapped(text) }
            }
            is Async.Success -> if (result().isEmpty()) {
                TGBodyBold(stringResource(R.string.track_property_empty_state_title))
                TGBody(stringResource(R.string.track_property_empty_state_body))
                TGButtonDefault(label = stringResource(R.string.empty_state_search)) { viewModel.onEmptyStateTapped(text) }
            } else {
                LazyColumn {
                    items(result()) { suggestion ->
                        Column(Modifier.fillMaxWidth().clickable { viewModel.onAddressSuggestionTapped(suggestion) }.padding(vertical = 12.dp)) {
                            TGBodyBold(suggestion.addressLine1)
                            TGBody(suggestion.addressLine2)
                        }
                    }
                }
            }
            Async.Uninitialized -> Unit
        }
    }
}

/**
 * The home being tracked over the reasons to choose from; the config's suggested reasons come
 * first, and tracking waits for a choice.
 */
@Composable
internal fun TrackingReasonScreen(
    trackedHomePreview: Async<TrackedHomePreview>,
    trackingReasons: TrackingReasons,
    config: TrackPropertyConfig,
    onReasonSelected: (TrackingReason) -> Unit = {},
) {
    // Keyed by the server's selected key, so a new key from the server resets the pick. Otherwise
    // the member's own pick survives recomposition and rotation.
    var selectedKey by rememberSaveable(trackingReasons.selectedReasonKey) { mutableStateOf(trackingReasons.selectedReasonKey) }
    // True sorts above false and the sort is stable, so suggested reasons lead in their given
    // order; A, B, C with C suggested becomes C, A, B.
    val reasons = trackingReasons.reasons.sortedByDescending { it.key in config.suggestedReasonKeys }
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Animates between preview states whenever the trackedHomePreview value changes.
        AnimatedContent(targetState = trackedHomePreview, label = "preview", content = `ComposableSingletons$TrackingReasonScreenKt`.`lambda$88841030`)
        // Blank tracking text is left out entirely rather than shown as an empty line.
        if (config.trackingText.isNotBlank()) TGBody(config.trackingText, Modifier.padding(horizontal = 16.dp))
        // The whole row takes the click and the radio button has no handler of its own, so tapping
        // the row is the only way to pick.
        reasons.forEach { reason ->
            Row(
                Modifier.fillMaxWidth().clickable { selectedKey = reason.key }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = reason.key == selectedKey, onClick = null)
                TGBody(reason.name, Modifier.padding(start = 8.dp))
            }
        }
        // Disabled while the pick matches no listed reason, including a null or stale key, and
        // while a tracking call is running, which also blocks double submits.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = stringResource(R.string.track_button),
            enabled = reasons.any { it.key == selectedKey } && !trackingReasons.isTrackingCallInProgress,
            loading = trackingReasons.isTrackingCallInProgress,
        ) {
            // The reason is looked up again at tap time, so only one that is still listed is sent.
            reasons.firstOrNull { it.key == selectedKey }?.let(onReasonSelected)
        }
    }
}
