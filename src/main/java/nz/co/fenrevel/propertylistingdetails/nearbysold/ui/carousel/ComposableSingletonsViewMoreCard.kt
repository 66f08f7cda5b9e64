/*
 * Holds fixed composable lambdas for the "view more" carousel card: a cropped background image, a
 * dark gradient over its lower part, and a label with an icon pinned to the bottom. The card
 * content is kept as one lambda value, so each reference gets the same instance. Two private
 * lambdas chain so that the surface preview wraps the card preview.
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.ui.carousel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGSurface

@Instrumented
internal object ComposableSingletonsViewMoreCard {

    // Card content: background image, dark gradient at the bottom and a "view more" row
    internal val viewMoreCardContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = painterResource(R.drawable.view_more_card_background),
                    contentScale = ContentScale.Crop,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The four colours are spread evenly over the height, so the shade starts two-thirds
            // down and reaches about 63% opaque black at the bottom, behind the text.
            val gradient = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color.Transparent,
                    Color.Transparent,
                    Color(0xA0000000),
                ),
            )
            // The canvas is drawn after the painted background and before the row, so the gradient
            // sits between the image and the text.
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(gradient)
            }
            // This child is aligned to the box's bottom, overriding the TopStart default for this
            // child only.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // A weight of 1 gives the text all the width the fixed 32dp icon leaves, which
                // pushes the icon to the right edge.
                TGBodyCompactBold(
                    text = "View more sold in map",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
                    color = Color.White,
                )
                // The image and the text both align to the row's bottom, so their lower edges line
                // up.
                Image(
                    painter = painterResource(R.drawable.expand),
                    contentDescription = "bedrooms",
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .height(32.dp)
                        .width(32.dp),
                )
            }
        }
    }

    /**
     * Renders the card with a click handler that does nothing, for previews only.
     */
    private val previewCard: @Composable () -> Unit = {
        ViewMoreCard(onClick = {})
    }

    // Preview content: the card wrapped in a surface
    private val previewSurface: @Composable () -> Unit = {
        TGSurface(content = previewCard)
    }
}
