/*
 * Two stacked round buttons sit on a translucent black circle. The first opens a dropdown of
 * mapTypeOptions and the second reports a tap to the location callback. Picking an option closes
 * the menu and passes the option to the listener. The current mapType is shown only as bold text,
 * so the bold moves only when the caller recomposes with the new type.
 */
package nz.co.fenrevel.mapsearch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.mapsearch.MapType
import nz.co.fenrevel.mapsearch.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

/**
 * The map's two round buttons: one opens the choice of map type (the chosen one in bold), the
 * other zooms to the member's location.
 */
@Composable
internal fun MapTypeSwitch(
    mapTypeOptions: List<MapType>,
    mapType: MapType,
    onMapTypeClickListener: ((type: MapType) -> Unit)?,
    onUserLocationClick: (() -> Unit)?,
) {
    // Held with remember and not rememberSaveable, so the menu comes back closed after a
    // configuration change.
    var expanded by remember { mutableStateOf(false) }
    val buttonModifier = Modifier.background(Color.Black.copy(alpha = 0.6f), CircleShape)
    Column {
        Box {
            IconButton(onClick = { expanded = true }, modifier = buttonModifier) {
                ComposableSingletonsMapTypeSwitchKt.`lambda_1725480156`()
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The menu closes before the listener runs, and it closes even when the listener
                // is null.
                mapTypeOptions.forEach { option ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onMapTypeClickListener?.invoke(option)
                    }) {
                        // The when has no else branch, so a new MapType value will not compile
                        // here until it is given a label.
                        val label = stringResource(
                            when (option) {
                                MapType.NORMAL -> R.string.map_type_normal
                                MapType.SATELLITE -> R.string.map_type_satellite
                                MapType.HYBRID -> R.string.map_type_hybird
                            },
                        )
                        if (option == mapType) TGBodyBold(label) else TGBody(label)
                    }
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        IconButton(onClick = { onUserLocationClick?.invoke() }, modifier = buttonModifier) {
            ComposableSingletonsMapTypeSwitchKt.`lambda_2101431699`()
        }
    }
}
