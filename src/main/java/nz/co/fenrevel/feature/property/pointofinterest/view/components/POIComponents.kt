/*
 * Compose pieces shared by the point-of-interest sheets: a snackbar, a kebab menu, saved-place and
 * address rows, option chips, an address search field with suggestions and recent addresses, a
 * saved-place form and a sign-in prompt. They hold only small local UI state: whether a menu is
 * open, the field text, and the chosen chip values. That state is created with remember and keyed
 * on the place or selected address passed in, so it resets when the caller changes them. Every
 * choice goes back through a callback, and nothing is stored here. POIMenu serves both saved-place
 * rows and recent-address rows, and the form uses POIOptionChips for both its label and its
 * transport.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIMenuAction
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType
import nz.co.fenrevel.feature.property.pointofinterest.view.AddressesState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.theme.TangramTheme
import nz.co.fenrevel.feature.property.pointofinterest.api.R as ApiR

/**
 * The snackbar of the POI sheets: an optional icon, a title and message, and an action; errors
 * are drawn on the danger colour.
 */
@Composable
fun POISnackbar(
    title: String,
    message: String,
    icon: Int?,
    iconSize: DpSize,
    iconTint: Color?,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    isError: Boolean,
) {
    // An error turns the whole surface to the danger colour. Content is always white, so iconTint
    // only changes the icon.
    val background = if (isError) TangramTheme.colors.TGDanger else TangramTheme.colors.TGDarkOnLight
    Surface(shape = RoundedCornerShape(8.dp), color = background, contentColor = Color.White, elevation = 6.dp) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null icon, neither the icon nor its 8dp spacer is drawn, so the text starts
            // at the padding edge.
            icon?.let {
                TGIcon(
                    modifier = Modifier.size(iconSize),
                    painter = painterResource(it),
                    contentDescription = null,
                    tint = iconTint ?: Color.White,
                )
                Spacer(Modifier.size(8.dp))
            }
            // Weight 1 gives the text column the width left after the icon and the action, which
            // pushes the action to the end of the row.
            Column(Modifier.weight(1f)) {
                // A blank title or message is skipped rather than drawn as an empty line, so a
                // snackbar with only a message has no gap above it.
                if (title.isNotBlank()) TGBodyBold(title, color = Color.White)
                if (message.isNotBlank()) TGBody(message, color = Color.White)
            }
            // The action button needs both a label and a callback; with either one missing, no
            // button is drawn.
            if (actionLabel != null && onAction != null) {
                TextButton(onClick = onAction) { TGBodyBold(actionLabel, color = Color.White) }
            }
        }
    }
}

/** The label a saved place shows: its own label, else the name of its type. */
@Composable
internal fun POISavedPlace.label(): String = displayLabel?.takeIf { it.isNotBlank() } ?: stringResource(type.label)

/** A kebab menu of [actions]. */
@Composable
internal fun POIMenu(actions: List<POIMenuAction>, onAction: (POIMenuAction) -> Unit) {
    // Each POIMenu keeps its own open flag, so every row's menu opens on its own.
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) {
            TGIcon(painter = painterResource(R.drawable.ic_kebab_menu), contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items keep the order of actions. A tap closes the menu first and then reports the
            // action.
            actions.forEach { action ->
                DropdownMenuItem(onClick = {
                    expanded = false
                    onAction(action)
                }) {
                    // The item text takes the colour from the action's iconColor.
                    TGBody(stringResource(action.label), color = action.iconColor)
                }
            }
        }
    }
}

/** One saved place: its type's icon, label, address and travel time, with the menu of [actions]. */
@Composable
internal fun POISavedPlaceRow(
    place: POISavedPlace,
    onClick: (() -> Unit)?,
    actions: List<POIMenuAction>,
    selected: Boolean = false,
    onAction: (POIMenuAction) -> Unit,
) {
    // The row is clickable only when onClick is given. With null there is no click handling, which
    // is how the travel-time container shows its rows.
    Row(
        Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(painter = painterResource(place.type.icon), contentDescription = null)
        Spacer(Modifier.size(12.dp))
        Column(Modifier.weight(1f)) {
            // A selected row shows its label in bold. label() falls back to the type's name when
            // displayLabel is null or blank.
            if (selected) TGBodyBold(place.label()) else TGBody(place.label())
            place.address?.let { TGCaption(it) }
            // The travel time is drawn in the primary colour and is skipped when null or blank.
            // The address is skipped only when null.
            place.timeEstimate?.takeIf { it.isNotBlank() }?.let { TGCaption(it, color = TangramTheme.colors.TGPrimary) }
        }
        // With no actions there is no kebab button, so the text column takes the full width.
        if (actions.isNotEmpty()) POIMenu(actions, onAction)
    }
}

/** A title over a row of choice chips, one selected by its value. */
@Composable
internal fun POIOptionChips(
    title: String,
    options: List<POIOption>,
    selectedValue: String?,
    onSelect: (POIOption) -> Unit,
) {
    Column(Modifier.padding(vertical = 8.dp)) {
        TGBodyBold(title)
        // The chips scroll sideways instead of wrapping, so a long option list stays on one line.
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(top = 8.dp)) {
            // A chip shows as selected when its value equals selectedValue. A tap only reports the
            // option, and the caller decides whether the selection changes.
            options.forEach { option ->
                TGChip(
                    text = option.displayValueForTravelTime,
                    selected = option.value == selectedValue,
                    icon = option.icon,
                    onClick = { onSelect(option) },
                )
            }
        }
    }
}

/**
 * The address field: typing asks for suggestions, a blank field shows the recent addresses, and a
 * tapped suggestion or recent address is chosen.
 */
@Composable
internal fun POIAddressSearch(
    addressState: AddressesState,
    onAddressTextChange: (String) -> Unit,
    onAddressReset: () -> Unit,
    onAddressSelected: (POIAddress, POIAddressInputType) -> Unit,
    onRecentAddressMenuAction: ((POIAddress, POIMenuAction) -> Unit)? = null,
    onChooseOnMap: (() -> Unit)? = null,
) {
    // The text state is rebuilt whenever selectedAddress changes. Choosing an address, or the
    // parent clearing it, therefore replaces whatever was typed with that address's text.
    var text by remember(addressState.selectedAddress) {
        mutableStateOf(TextFieldValue(addressState.selectedAddress?.address.orEmpty()))
    }
    // typing is true only for non-blank text that differs from the selected address. Right after a
    // choice the field holds that exact text, so typing is false and the suggestions hide; any
    // edit makes it true again.
    val typing = text.text.isNotBlank() && text.text != addressState.selectedAddress?.address
    Column(Modifier.padding(vertical = 8.dp)) {
        TGBodyBold(stringResource(R.string.poi_title_address))
        // Clearing the field calls onAddressReset instead of onAddressTextChange, so blank text
        // never asks for suggestions.
        TGInputCompact(
            value = text,
            onValueChange = {
                text = it
                if (it.text.isBlank()) onAddressReset() else onAddressTextChange(it.text)
            },
            modifier = Modifier.padding(top = 8.dp),
            hintText = stringResource(R.string.poi_address_bar_placeholder),
        )
        // The choose-on-map button appears only when the caller passes onChooseOnMap.
        onChooseOnMap?.let {
            TextButton(onClick = it) { TGBody(stringResource(R.string.poi_action_choose_on_map)) }
        }
        // Suggestions show only while typing. A blank field shows the recent addresses instead,
        // and a field that still holds the selected address shows neither.
        if (typing) {
            // Loading shows a spinner, an empty success shows a no-results caption and an error
            // shows a network message; any other state draws nothing. A tapped suggestion is
            // reported as MANUAL input.
            when (val suggestions = addressState.addressSuggestions) {
                is Async.Loading -> TGCircularLoadingIndicator(Modifier.padding(8.dp))
                is Async.Success -> if (suggestions().isEmpty()) {
                    TGCaption(stringResource(R.string.poi_location_search_no_results))
                } else {
                    suggestions().forEach { address ->
                        POIAddressRow(address) { onAddressSelected(address, POIAddressInputType.MANUAL) }
                    }
                }
                is Async.Error -> TGCaption(stringResource(R.string.poi_error_no_network))
                else -> Unit
            }
        } else if (text.text.isBlank() && addressState.recentAddresses.isNotEmpty()) {
            TGBodyBold(stringResource(R.string.poi_title_recent), Modifier.padding(top = 8.dp))
            // Recent rows get a menu only when onRecentAddressMenuAction is given. A tapped recent
            // address is reported as RECENT_SEARCH.
            addressState.recentAddresses.forEach { address ->
                POIAddressRow(address, onRecentAddressMenuAction) { onAddressSelected(address, POIAddressInputType.RECENT_SEARCH) }
            }
        }
    }
}

/**
 * One tappable address row. It shows the first line, falling back to the full address, then an
 * optional second line and an optional menu.
 */
@Composable
private fun POIAddressRow(
    address: POIAddress,
    onMenuAction: ((POIAddress, POIMenuAction) -> Unit)? = null,
    onClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            TGBody(address.addressLineOne ?: address.address.orEmpty())
            address.addressLineTwo?.let { TGCaption(it) }
        }
        // The menu always offers SaveAddress and Delete, and it passes this row's address along
        // with the chosen action.
        onMenuAction?.let { action ->
            POIMenu(listOf(POIMenuAction.SaveAddress, POIMenuAction.Delete)) { action(address, it) }
        }
    }
}

/**
 * The form of one saved place: its address, a label type (with a free label for Custom) and the
 * preferred transport. [onSave] gets the address, transport, label option and label.
 */
@Composable
internal fun POISavedPlaceForm(
    place: POISavedPlace?,
    address: POIAddress?,
    labelOptions: List<POIOption>,
    travelModes: List<POIOption>,
    onChangeAddress: () -> Unit,
    onSave: (POIAddress, POIOption, POIOption, String) -> Unit,
    onDelete: (() -> Unit)? = null,
) {
    // All three states are keyed on place, so switching to another place resets the label, custom
    // label and transport. A null place starts at Home.
    var labelValue by remember(place) { mutableStateOf((place?.type ?: POILabelType.Home).value) }
    var customLabel by remember(place) { mutableStateOf(TextFieldValue(place?.displayLabel.orEmpty())) }
    // With a null place and no travel modes, transport is null, no chip is selected and Save stays
    // disabled.
    var transport by remember(place) { mutableStateOf(place?.preferredTransport ?: travelModes.firstOrNull()?.value) }
    Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TGBodyBold(stringResource(R.string.poi_title_address))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The address shown is the address parameter, not the place's own address, so an
            // address the caller has just changed appears here.
            TGBody(address?.address ?: "", Modifier.weight(1f))
            TextButton(onClick = onChangeAddress) { TGBody(stringResource(R.string.poi_action_change_location)) }
        }
        POIOptionChips(stringResource(R.string.poi_saved_label), labelOptions, labelValue) { labelValue = it.value }
        // The custom field shows only while the Custom chip is chosen. customLabel stays in state
        // when another chip is picked, so choosing Custom again brings the typed text back.
        if (labelValue == POILabelType.Custom.value) {
            TGInputCompact(
                value = customLabel,
                onValueChange = { customLabel = it },
                hintText = stringResource(R.string.poi_saved_label_optional),
            )
        }
        POIOptionChips(stringResource(R.string.poi_saved_preferred_transport), travelModes, transport) { transport = it.value }
        // Both options are looked up by value. A value that is not in its list, such as a place
        // type that labelOptions does not offer, gives null and disables Save.
        val labelOption = labelOptions.firstOrNull { it.value == labelValue }
        val transportOption = travelModes.firstOrNull { it.value == transport }
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.poi_action_save),
            enabled = address != null && labelOption != null && transportOption != null,
        ) {
            // These are the same three checks as enabled, so onSave only ever receives non-null
            // values.
            if (address != null && labelOption != null && transportOption != null) {
                // For Custom, the label is whatever was typed, which can be empty. For any other
                // chip it is that option's display text.
                val label = if (labelValue == POILabelType.Custom.value) customLabel.text else labelOption.displayValueForTravelTime
                onSave(address, transportOption, labelOption, label)
            }
        }
        // The delete button appears only when onDelete is given, so a form for a new place can
        // leave it out.
        onDelete?.let {
            TextButton(onClick = it, modifier = Modifier.fillMaxWidth()) {
                TGBody(stringResource(ApiR.string.poi_action_delete), color = TangramTheme.colors.TGDanger)
            }
        }
    }
}

/** Shown to a member who is not signed in: saved places need an account. */
@Composable
internal fun POISignInPrompt(onSignIn: () -> Unit) {
    // A centred title, explanation and sign-in button. The button's only effect is to call
    // onSignIn.
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        TGBodyBold(stringResource(R.string.poi_info_title))
        TGCaption(stringResource(R.string.poi_info_description), Modifier.padding(vertical = 8.dp))
        TGButtonPrimary(label = stringResource(R.string.poi_button_login), onClick = onSignIn)
    }
}
