/*
 * Fixes each timeline event kind's chip label and colour in one place. TimeLineItem picks each
 * kind's icon separately with a when that has no else branch, so a new entry also needs an icon
 * there.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.bluffoyster600
import nz.norbenex.compose.theme.feijoa600
import nz.norbenex.compose.theme.pohutukawa700
import nz.norbenex.compose.theme.tasman600

/**
 * Kinds of event on a property's timeline, each with the label and colour of its chip.
 */
enum class SalesEventType(val value: String, val color: Color) {
    SOLD("Sold", pohutukawa700),
    CAPITAL_VALUE("Capital value", tasman600),
    HOME_BUILT("Home built", feijoa600),
    CONSENT_ISSUED("Consent issued", bluffoyster600),
}
