/*
 * Draws the placeholder shown for a sold property without a photo. The outer box takes the
 * caller's modifier, and its look depends on the theme: in dark mode it gets a bluffoyster700
 * background, and in light mode a thin divider is drawn along its bottom edge. The inner box takes
 * contentModifier and centres the placeholder image inside it.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster700
import nz.norbenex.compose.util.modifyIf

/**
 * contentModifier has no default and follows a defaulted parameter, so callers must pass it by
 * name.
 */
@Composable
internal fun SoldPropertyEmptyPhotoState(
    modifier: Modifier = Modifier,
    contentModifier: Modifier,
) {
    Box(
        modifier = modifier.modifyIf(TangramTheme.colors.isDark) {
            background(bluffoyster700)
        },
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = contentModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The align modifier on this child overrides the TopStart alignment of the box around
            // it, so the image stays centred.
            Image(
                painter = painterResource(R.drawable.sold_property_placeholder),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center),
            )
        }

        // create a line divider at the bottom for non-dark mode
        if (TangramTheme.colors.isDark.not()) {
            // This divider is declared after the inner box, so it draws on top of it. It is 1dp
            // high and fills the width at the bottom centre.
            TGDivider(
                modifier = Modifier.height(1.dp).align(Alignment.BottomCenter).fillMaxWidth(),
            )
        }
    }
}
