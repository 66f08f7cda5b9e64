/*
 * Draws the buyer-demand explainer: a full-width padded column whose header row pairs a title with
 * a close icon button that calls onClose, above a paragraph of description text.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.sections.demand

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.R as TangramR

/** Explains how buyer demand is measured. */
@Composable
fun DemandMetricsInfoBottomSheet(onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the title all the row's width left over after the button, so the
            // close icon stays at the end and a long title wraps instead of pushing it out.
            TGHeader3(stringResource(R.string.homeowner_demand_info_title), Modifier.weight(1f))
            TGIconButton(onClick = onClose) {
                TGIcon(painter = painterResource(TangramR.drawable.tg_close), contentDescription = stringResource(TangramR.string.tangram_close))
            }
        }
        TGBody(stringResource(R.string.homeowner_demand_info_description), Modifier.padding(top = 8.dp))
    }
}
