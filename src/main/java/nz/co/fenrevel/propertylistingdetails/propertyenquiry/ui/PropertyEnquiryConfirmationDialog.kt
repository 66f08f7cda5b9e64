/*
 * Lays out a scrollable confirmation screen as a centred column with a logo, a paper plane image,
 * an optional title and caption, and a Done button. The title and caption are drawn only when
 * non-null, but the spacers around them always stay, so the gaps remain when both are missing.
 * Tapping Done calls onDoneTapped only if one was supplied.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun PropertyEnquiryConfirmationDialog(
    title: String?,
    caption: String?,
    onDoneTapped: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The padding comes before verticalScroll, so the 32dp inset sits outside the scrolling area
    // and does not scroll with the content.
    Column(
        modifier = modifier
            .padding(32.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // align(Alignment.End) overrides the column's centred alignment for this logo only.
        // FillWidth scales it to the fixed 100dp width and keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.rentitrademeicon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .width(100.dp),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.height(54.dp))
        // The title also serves as this image's accessibility description, so a null title leaves
        // it undescribed.
        Image(
            painter = painterResource(R.drawable.paper_plane),
            contentDescription = title
        )
        Spacer(Modifier.height(32.dp))
        title?.let {
            TGHeader2(title, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(16.dp))
        caption?.let {
            TGCaption(caption, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(32.dp))
        TGButtonPrimary(modifier = Modifier.width(150.dp), label = stringResource(R.string.button_done)) {
            onDoneTapped?.invoke()
        }
    }
}
