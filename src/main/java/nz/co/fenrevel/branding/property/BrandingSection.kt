/*
 * Draws a full-width band in the brand colour and centres a logo inside it that Coil loads
 * asynchronously. The colour comes from BrandingSectionUIData.backgroundColor, which is already
 * parsed to an int. When that value is null, the band uses the theme's agencyBrandBackgroundColor
 * instead.
 */
package nz.co.fenrevel.branding.property

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R

@Composable
internal fun BrandingSection(
    uiData: BrandingSectionUIData,
    modifier: Modifier = Modifier,
) {
    // Color(Int) reads the int as packed ARGB, the same form that
    // android.graphics.Color.parseColor returns, so a missing or unparsable colour string falls
    // back to the theme colour.
    val background =
        uiData.backgroundColor?.let { Color(it) }
            ?: FenreVelTheme.propertyColors.agencyBrandBackgroundColor

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .background(background),
        contentAlignment = Alignment.Center,
    ) {
        // Coil paints this while the logo request is still loading.
        val placeholder = painterResource(id = R.drawable.ic_empty_company_logo)
        val request =
            ImageRequest
                .Builder(LocalContext.current)
                .data(uiData.logo)
                .crossfade(true)
                .build()

        // The logo is fitted into a fixed 32dp height with 4dp of vertical padding, so the band is
        // 40dp tall whatever the image size, unless the caller's modifier sets a height. A null
        // contentDescription makes accessibility services skip the image.
        AsyncImage(
            contentDescription = null,
            model = request,
            modifier =
                Modifier
                    .padding(vertical = 4.dp)
                    .requiredHeight(32.dp)
                    .testTag("agency logo"),
            placeholder = placeholder,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
