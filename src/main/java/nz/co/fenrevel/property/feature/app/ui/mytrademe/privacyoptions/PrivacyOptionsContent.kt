/*
 * Draws the privacy options screen: a fixed top bar with a back button above a scrolling column
 * that holds an opt-in switch, a description built from HTML, and three learn-more links. The
 * screen keeps no state except the value the switch shows. Every user action goes out through the
 * three callbacks, and each learn-more row passes its own LearnMoreOptions value. LearnMoreRow
 * builds those link rows so that they share styling and click handling.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.privacyoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PrivacyOptionsContent(
    modifier: Modifier = Modifier,
    optedIn: Boolean,
    privacyInfoDesc: String,
    onBackTapped: () -> Unit,
    onOptInChanged: (Boolean) -> Unit,
    onLearnMoreOptionTapped: (LearnMoreOptions) -> Unit,
) {
    // HtmlCompat parses the description into a Spanned. It is turned back into a string at the
    // description text below, so only the characters reach TGBody and any span styling is dropped.
    val privacyInfoHtml = HtmlCompat.fromHtml(privacyInfoDesc, HtmlCompat.FROM_HTML_MODE_LEGACY)

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGTopAppBar(
            title = stringResource(R.string.privacy_options),
            navigationIcon = {
                IconButton(onClick = onBackTapped) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.content_desc_back_button),
                    )
                }
            }
        )
        // Only this inner column scrolls. The top app bar stays pinned above it.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TGBodyBold(
                text = stringResource(R.string.tm_privacy),
                modifier = Modifier.padding(16.dp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGBody(text = stringResource(id = R.string.opt_in))
                // The switch's shown value is seeded from optedIn on first composition only.
                // Because remember has no key, a later change to optedIn does not reset it.
                var optInState by remember { mutableStateOf(optedIn) }
                // Keyed on onOptInChanged, so the same lambda instance is kept across
                // recompositions until the caller passes a different callback.
                val onOptInStateChangedFunction = remember(onOptInChanged) {
                    { checked: Boolean ->
                        optInState = !optInState
                        // The local state is flipped first, so the switch redraws right away, and
                        // then the new checked value goes to the caller.
                        onOptInChanged(checked)
                    }
                }
                TGSwitch(
                    checked = optInState,
                    onCheckedChange = onOptInStateChangedFunction,
                )
            }
            TGDivider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            TGBody(
                text = privacyInfoHtml.toString(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
            TGBodyBold(
                text = stringResource(R.string.learn_more),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
            )

            // The three rows use the same callback and differ only by label and by the enum value
            // passed back.
            LearnMoreRow(
                stringResource(R.string.privacy_policy),
                LearnMoreOptions.PRIVACY_POLICY,
                onLearnMoreOptionTapped
            )
            LearnMoreRow(
                stringResource(R.string.privacy_faq),
                LearnMoreOptions.PRIVACY_FAQ,
                onLearnMoreOptionTapped
            )
            LearnMoreRow(
                stringResource(R.string.tm_affiliated_service),
                LearnMoreOptions.TM_AFFILIATED_SERVICES,
                onLearnMoreOptionTapped
            )

            // Padding of 16dp on every side gives the spacer 32dp of empty space at the end of the
            // scroll content.
            Spacer(Modifier.padding(16.dp))
        }
    }
}

@Composable
private fun LearnMoreRow(
    text: String,
    options: LearnMoreOptions,
    onTapped: (LearnMoreOptions) -> Unit,
) {
    // Remembered on both inputs, so the click lambda stays stable unless the callback or the
    // option changes.
    val onClickFunction = remember(onTapped, options) {
        {
            onTapped(options)
        }
    }
    // clickable comes before padding in the chain, so the padded area is also part of the tap
    // target.
    TGBody(
        text = text,
        modifier = Modifier
            .clickable(onClick = onClickFunction)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = TangramTheme.colors.TGPrimary
    )
}
