/*
 * Draws the watchlist's empty-state card: a rounded, centred column that can scroll, filled from a
 * ZeroState's image, title, message and button text resource ids. In portrait all four are shown.
 * In landscape the image and message are dropped, leaving only the title and the tappable button
 * text. The background is a fixed dark grey under the system dark theme and glacier10 otherwise.
 * Taps on the button text call onButtonTap.
 */
package nz.co.fenrevel.property.feature.watchlist

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.feature.watchlist.ui.data.ZeroState
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.glacier10

@Composable
fun WatchlistZeroState(
    zeroState: ZeroState,
    onButtonTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading LocalConfiguration makes this recompose on rotation, so the portrait check below
    // stays current.
    val configuration = LocalConfiguration.current
    val isPortraitLayout = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    // Padding comes before background, so the 16dp and 24dp margins sit outside the rounded card.
    // fillMaxSize before verticalScroll lets content taller than the card scroll inside it.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .background(
                color = if (isSystemInDarkTheme()) {
                    Color(0xFF2C2C2C)
                } else {
                    glacier10
                },
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        if (isPortraitLayout) {
            // The title string doubles as the image's content description.
            Image(
                painter = painterResource(id = zeroState.image),
                contentDescription = stringResource(zeroState.title),
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }

        TGBodyBold(
            text = stringResource(zeroState.title),
            textAlign = TextAlign.Center
        )

        if (isPortraitLayout) {
            TGCaption(
                text = stringResource(zeroState.message),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(top = 8.dp)
            )
        }

        // Because clickable comes before padding, the 8dp padding lies inside the touch target and
        // enlarges it.
        TGCaptionBold(
            text = stringResource(zeroState.buttonText),
            modifier = Modifier
                .clickable(onClick = onButtonTap)
                .padding(8.dp)
        )
    }
}
