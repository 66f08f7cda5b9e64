/*
 * Lays out the appraisal call to action in a centred column: up to two agent photos, the agent and
 * agency names, the selling prompt, an optional appraisal button and a call button. The call
 * button toggles an inline list of the agents' numbers. The toggle state lives in this composable,
 * and number taps go straight to the caller's callbacks.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.contact.CallAgentBottomSheet
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.model.GalleryAppraisalCTAUiData
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The appraisal page at the end of the photo gallery: the listing's agents, a request for an
 * appraisal where the listing allows one, and a call button that lists the agents' numbers.
 */
@Composable
fun GalleryAppraisalCTA(
    uiData: GalleryAppraisalCTAUiData,
    getAnAppraisalClickEvent: () -> Unit,
    onCallNumberTapped: (String) -> Unit,
    onSMSNumberTapped: (String) -> Unit,
    callAgentClickEvent: () -> Unit,
    onAppraisalCTAVisible: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with remember rather than rememberSaveable, so the list starts closed again whenever
    // the composable re-enters composition.
    var showNumbers by remember { mutableStateOf(false) }
    // Keyed on Unit, so the visibility callback fires once each time this enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { onAppraisalCTAVisible() }
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Null photos are dropped before take, so a null entry does not use up one of the two
            // slots.
            uiData.agentPhotos.orEmpty().filterNotNull().take(2).forEach {
                IndividualAgentPhoto(agentPhotoUrl = it, size = 64.dp)
            }
        }
        uiData.agentNames?.let { TGBodyBold(text = it) }
        uiData.agencyName?.let { TGBody(text = it) }
        TGHeader3(text = stringResource(R.string.thinking_of_selling))
        TGBody(text = stringResource(R.string.appraisal_request_cta_description))
        // When the flag is false the button is left out entirely rather than shown disabled.
        if (uiData.allowAppraisalRequest) {
            TGButtonPrimary(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.appraisal_request_cta_button),
                onClick = getAnAppraisalClickEvent,
            )
        }
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.call_agent_action),
            onClick = {
                callAgentClickEvent()
                showNumbers = !showNumbers
            },
        )
        if (showNumbers) {
            CallAgentBottomSheet(
                agents = uiData.agents,
                showMobile = uiData.areOfficeNumbersSame,
                onCallNumber = onCallNumberTapped,
                onSmsNumber = onSMSNumberTapped,
            )
        }
    }
}
