/*
 * Shows an agent's photo, loaded in the background from a URL with Coil, cropped to a circle of
 * the given size with a thin white ring, and shows a bundled avatar drawable while it loads.
 */
package nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.propertylistingdetails.R

@Composable
fun IndividualAgentPhoto(
    agentPhotoUrl: String,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The clip comes before the border, so the image is cut to the circle and the white ring
    // follows that same edge. One drawable serves as both placeholder and error image, so a failed
    // load still shows an avatar.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(agentPhotoUrl)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(
                1.dp,
                Color.White,
                CircleShape,
            ),
        placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
        error = painterResource(R.drawable.ic_agent_avatar_placeholder),
        contentScale = ContentScale.Crop,
    )
}
