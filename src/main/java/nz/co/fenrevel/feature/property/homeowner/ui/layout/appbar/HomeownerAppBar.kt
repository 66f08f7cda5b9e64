/*
 * Draws the row of controls laid over the homeowner screen. It is driven by the same LazyListState
 * as the content, whose scroll position switches the background between transparent and the header
 * colour. The track button appears only when a tracking status is given.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.propertycarousel.ui.HomeTrackingButton
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.R
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon

/**
 * The bar over the homeowner screen: back, and the track toggle once the property's tracking
 * status is known. It turns opaque once the photo has scrolled away.
 */
@Composable
fun HomeownerAppBar(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    trackingStatus: PropertyTrackingStatus?,
    backButtonPressed: () -> Unit,
    track: (Boolean) -> Unit,
) {
    // derivedStateOf makes the bar recompose only when the Boolean flips, not on every scroll.
    // remember is keyed on the list state, so a new state gets a new derivation. An index above 0
    // means the photo item has fully left the top.
    val scrolled by remember(lazyListState) { derivedStateOf { lazyListState.firstVisibleItemIndex > 0 } }
    val background = if (scrolled) LocalHomeownerLayoutScope.current.headerBackground else Color.Transparent
    Row(modifier.fillMaxWidth().background(background), verticalAlignment = Alignment.CenterVertically) {
        TGIconButton(onClick = backButtonPressed) {
            TGIcon(painter = painterResource(R.drawable.tg_arrow_back), contentDescription = stringResource(R.string.tangram_back))
        }
        Spacer(Modifier.weight(1f))
        // While the status is null no track button is shown; toggles are passed to track.
        trackingStatus?.let { HomeTrackingButton(status = it, onToggle = track) }
    }
}
