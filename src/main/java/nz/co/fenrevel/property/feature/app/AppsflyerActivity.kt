/*
 * Draws a loading state in which a spinner sits above a localized message, both in the theme's
 * primary colour and centred on the screen.
 */
package nz.co.fenrevel.property.feature.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Full-screen spinner with a message shown while redirecting to the Trade Me Property app.
 */
@Composable
private fun LoadingScreen() {
    // fillMaxSize with Center and CenterHorizontally puts the spinner and text in the middle of
    // the screen, both vertically and horizontally.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The colour is read from the LocalTangramColors composition local, so it follows whatever
        // theme provides it.
        CircularProgressIndicator(
            modifier = Modifier.size(64.dp),
            color = LocalTangramColors.current.TGPrimary
        )
        // This keeps a fixed gap between the spinner and the message.
        Spacer(modifier = Modifier.height(16.dp))
        // Horizontal padding and centred alignment keep a long, wrapped message off the screen
        // edges and centred under the spinner.
        TGBody(
            text = stringResource(R.string.redirecting_to_trade_me_property_app),
            color = LocalTangramColors.current.TGPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
