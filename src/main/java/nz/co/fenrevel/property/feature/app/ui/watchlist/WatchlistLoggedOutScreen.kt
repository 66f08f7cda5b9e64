/*
 * A stateless Compose screen: a centred column of title, explanation and a full-width sign-in
 * button whose tap goes straight to the caller's lambda.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGButton
import nz.norbenex.compose.TGCaption

/** The watchlist of a signed-out member: why to sign in, and the button that does. */
@Composable
fun WatchlistLoggedOutScreen(onLoginClick: () -> Unit) {
    // Fills the available space with 16dp padding and centres the column both ways.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGBodyBold(stringResource(R.string.watchlist))
        // The vertical padding separates the message from the title and the button.
        TGCaption(stringResource(R.string.watchlist_logged_out_message), modifier = Modifier.padding(vertical = 8.dp))
        // The 50 is a percentage of the shorter side, which fully rounds the ends into a pill.
        Button(onClick = onLoginClick, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(50)) {
            TGButton(stringResource(R.string.sign_in))
        }
    }
}
