/*
 * Draws the shared-login screen as one centred, scrollable column. From top to bottom it shows an
 * optional brand logo, the given app's icon, a line naming the app, a continue button and a
 * switch-accounts button. It keeps no state of its own. Each button passes its click straight to
 * its callback. Sizes and colours come from SharedLoginContentDefaults, so spacing changes stay
 * consistent across both buttons.
 */
package nz.co.fenrevel.wrapper.auth.ui

import android.graphics.Bitmap

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.wrapper.auth.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

/**
 * The caller's modifier is applied first, so anything it sets comes before the fill, background,
 * scroll and padding added here.
 */
@Composable
fun SharedLoginContent(
    modifier: Modifier = Modifier,
    @DrawableRes logoId: Int?,
    memberName: String,
    appName: String,
    appIcon: Bitmap,
    onContinueAsClick: () -> Unit,
    onSwitchAccountsClick: () -> Unit,
) {
    // Padding comes after verticalScroll, so it insets the scrolled content rather than the scroll
    // viewport. The content can still scroll when the screen is too short to fit it.
    Column(
        modifier =
        modifier
            .fillMaxSize()
            .background(TangramTheme.colors.TGBackgroundColor)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When logoId is null, both the logo and its 48dp gap are skipped, so the app icon becomes
        // the first item.
        if (logoId != null) {
            Image(
                painter = painterResource(logoId),
                contentDescription = null,
                modifier =
                Modifier.size(
                    width = SharedLoginContentDefaults.LogoWidth,
                    height = SharedLoginContentDefaults.LogoHeight,
                ),
            )
            Spacer(Modifier.height(48.dp))
        }
        // The icon's content description formats appName into a string resource, so screen readers
        // name the app rather than reading a generic label.
        Image(
            bitmap = appIcon.asImageBitmap(),
            contentDescription = stringResource(id = R.string.content_desc_icon, appName),
            modifier = Modifier.size(SharedLoginContentDefaults.AppIconSize),
        )

        Spacer(Modifier.height(8.dp))

        TGBodyCompact(
            text = stringResource(id = R.string.you_are_logged_into, appName),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(24.dp))

        // RoundedCornerShape(50) means 50 percent corners, which gives pill-shaped ends.
        // defaultMinSize keeps the button at least 48dp tall but lets a long member name wrap and
        // grow it.
        Button(
            onClick = onContinueAsClick,
            modifier =
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = SharedLoginContentDefaults.MinButtonHeight),
            elevation = null,
            shape = RoundedCornerShape(50),
            colors = SharedLoginContentDefaults.continueButtonColours(),
        ) {
            TGBodyCompact(
                text = stringResource(id = R.string.continue_as, memberName),
                textAlign = TextAlign.Center,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Shape, width and minimum height match the continue button; only the colours and the
        // label differ.
        Button(
            onClick = onSwitchAccountsClick,
            modifier =
            Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = SharedLoginContentDefaults.MinButtonHeight),
            elevation = null,
            shape = RoundedCornerShape(50),
            colors = SharedLoginContentDefaults.switchButtonColours(),
        ) {
            TGBodyCompact(
                text = stringResource(id = R.string.switch_accounts),
                textAlign = TextAlign.Center,
            )
        }

        // The trailing 16dp spacer leaves room below the last button inside the scrolling column.
        Spacer(Modifier.height(16.dp))
    }
}
