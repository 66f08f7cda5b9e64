/*
 * Draws the header and footer blocks around the new-listings-only results as Compose columns. Each
 * takes an optional handler for a click on its whole area.
 */
package nz.co.fenrevel.feature.search.ui.view.onlynewlisting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * Heads the new-listings-only results: a title over a subtitle; the whole area takes the click
 * when there is one.
 */
@Composable
fun header(title: String, subtitle: String, onAreaClick: (() -> Unit)?) {
    // The click modifier comes before the padding, so the padded edge is tappable too. With no
    // handler the area has no click behaviour at all.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onAreaClick != null) Modifier.clickable { onAreaClick() } else Modifier)
            .padding(16.dp),
    ) {
        TGBodyBold(title)
        TGBody(subtitle, modifier = Modifier.padding(top = 4.dp))
    }
}

/**
 * Ends the new-listings-only results: a title, a subtitle and a button with the action text; the
 * button and the area both take the click.
 */
@Composable
fun footer(title: String, subtitle: String, actionText: String, onAreaClick: (() -> Unit)?) {
    // Lays out like the header, with a button added under the subtitle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (onAreaClick != null) Modifier.clickable { onAreaClick() } else Modifier)
            .padding(16.dp),
    ) {
        TGBodyBold(title)
        TGBody(subtitle, modifier = Modifier.padding(top = 4.dp))
        // The button is always shown, and it calls the same handler as the area. With no handler a
        // tap on it does nothing.
        TGButtonDefault(
            modifier = Modifier.padding(top = 12.dp),
            label = actionText,
            onClick = { onAreaClick?.invoke() },
        )
    }
}
