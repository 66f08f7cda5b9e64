/*
 * Draws the watchlist's ad slot as a padded column: a caption label, then the ad's banner view
 * when there is one. When the ad is missing or has no banner yet, a placeholder image fills the
 * slot instead. The caller swaps the banner in by passing a new DynamicAd, which recomposes the
 * card.
 */
package nz.co.fenrevel.watchlist.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGCaption

/**
 * The ad of the watchlist: its label and the banner that the ad loader gave, or the placeholder
 * while none has loaded.
 */
@Composable
fun DynamicAdvertisementCard(dynamicAd: DynamicAd?, modifier: Modifier = Modifier, shortAdLabel: Boolean) {
    Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // With shortAdLabel the label is cut to one line; otherwise Int.MAX_VALUE lets it wrap as
        // far as it needs.
        TGCaption(text = stringResource(R.string.advertisement_title), maxLines = if (shortAdLabel) 1 else Int.MAX_VALUE)
        val banner = dynamicAd?.bannerAd
        if (banner != null) {
            // The factory hands Compose the ad's existing View instead of creating one, and
            // Compose calls it when this AndroidView first enters the composition.
            AndroidView(factory = { banner }, modifier = Modifier.fillMaxWidth())
        } else {
            // The placeholder is decorative, so it has no content description. Its height comes
            // from the MREC placeholder dimension, and ContentScale.Fit scales the image into that
            // box without cropping it.
            Image(
                painter = painterResource(R.drawable.placeholder_ad),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.mrec_placeholder_image_height)),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
