/*
 * Describes the layout metrics for the homeowner screens on each form factor. Corner size,
 * vertical spacing and card shape are shared defaults, and three implementations differ only in
 * tab content margins and how photos are displayed. HomeownerCompositionLocalProvider picks one
 * implementation from the available size and merges it with a theme.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal interface HomeownerLayout {
    val cornerSize: Dp
        get() = 16.dp

    val verticalSpacing: Dp
        get() = 32.dp

    val tabContentVerticalMargin: Dp
    val tabContentHorizontalMargin: Dp

    val photoDisplay: PhotoDisplay

    /**
     * Built again from cornerSize on each read, so an implementation that overrides cornerSize
     * also changes its card corners; with the default, that is a 16.dp rounded shape.
     */
    val cardsShape: Shape
        get() = RoundedCornerShape(cornerSize)

    companion object {
        class Default : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 32.dp
            override val tabContentHorizontalMargin: Dp = 16.dp

            override val photoDisplay: PhotoDisplay = PhotoDisplay.Ratio(1.33f)
        }

        class TabletPortrait : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 48.dp
            override val tabContentHorizontalMargin: Dp = 48.dp

            override val photoDisplay: PhotoDisplay = PhotoDisplay.FixedHeight(336.dp)
        }

        class TabletLandscape : HomeownerLayout {
            override val tabContentVerticalMargin: Dp = 48.dp
            override val tabContentHorizontalMargin: Dp = 80.dp

            override val photoDisplay: PhotoDisplay = PhotoDisplay.FixedHeight(268.dp)
        }
    }
}
