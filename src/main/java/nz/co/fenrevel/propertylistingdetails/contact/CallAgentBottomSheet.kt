/*
 * Renders a scrollable list of contact rows for a listing's agents, letting the user text or call
 * each number through callbacks supplied by the caller. Each agent adds an optional bold name and
 * rows for its mobile number. showMobile switches office numbers between one row per agent and a
 * single shared row after the list. A null callback hides every phone row of that kind.
 */
package nz.co.fenrevel.propertylistingdetails.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.wrapper.model.Agent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.phone_utility.R as PhoneUtilityR

/**
 * Each callback receives the number string of the tapped row; they are not called here, only
 * passed on to AdvertiserPhoneNumberRow.
 */
@Composable
fun CallAgentBottomSheet(
    modifier: Modifier = Modifier,
    agents: List<Agent>,
    showMobile: Boolean,
    onCallNumber: ((String) -> Unit)?,
    onSmsNumber: ((String) -> Unit)?
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        agents.forEach { agent ->
            agent.fullName?.let { fullName ->
                TGBodyBold(
                    modifier = Modifier.padding(16.dp),
                    text = fullName
                )
            }

            // A mobile number gets up to two rows, the SMS row first and then the call row,
            // whatever showMobile is; an agent with no mobile number gets neither.
            agent.mobilePhoneNumber?.let { mobileNumber ->
                onSmsNumber?.let {
                    AdvertiserPhoneNumberRow(
                        iconRes = PhoneUtilityR.drawable.ic_vd_textsms,
                        contentDescTxt = R.string.message_agent,
                        phoneNumber = mobileNumber,
                        onPhoneNumberTapped = onSmsNumber
                    )
                }

                onCallNumber?.let {
                    AdvertiserPhoneNumberRow(
                        iconRes = CommonR.drawable.phone,
                        contentDescTxt = R.string.call_agent,
                        phoneNumber = mobileNumber,
                        onPhoneNumberTapped = onCallNumber
                    )
                }
            }

            // When showMobile is false, each agent lists its own office number, so two agents with
            // office numbers give two office call rows, and no office label is drawn.
            if (!showMobile) {
                agent.officePhoneNumber?.let { officePhoneNumber ->
                    onCallNumber?.let {
                        AdvertiserPhoneNumberRow(
                            iconRes = CommonR.drawable.phone,
                            contentDescTxt = R.string.call_agent,
                            phoneNumber = officePhoneNumber,
                            onPhoneNumberTapped = onCallNumber
                        )
                    }
                }
            }
        }
        // Shared office number is shown once, taken from the first agent
        if (showMobile) {
            // Only the first agent's office number is read, so an empty list, or a first agent
            // without one, shows nothing even if later agents have one; the label still appears
            // when onCallNumber is null.
            agents.firstOrNull()?.officePhoneNumber?.let { officeNumber ->
                TGBody(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.office)
                )

                onCallNumber?.let {
                    AdvertiserPhoneNumberRow(
                        iconRes = CommonR.drawable.phone,
                        contentDescTxt = R.string.call_agent,
                        phoneNumber = officeNumber,
                        onPhoneNumberTapped = onCallNumber
                    )
                }
            }
        }
    }
}
