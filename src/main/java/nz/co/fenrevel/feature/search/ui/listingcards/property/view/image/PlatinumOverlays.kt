/*
 * Pairs each overlay kind with a drawable icon and a content-description string, both held as
 * Android resource IDs that a composable resolves when drawing.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nz.co.fenrevel.feature.search.R

enum class PlatinumOverlays(
    @DrawableRes val icon: Int,
    @StringRes val contentDescription: Int
) {

    VIDEO_OVERLAY(
        icon = R.drawable.ic_video_play,
        contentDescription = R.string.video_available
    ),

    MEDIA_3D_TOUR(
        icon = R.drawable.ic_inside_view,
        contentDescription = R.string.media_3D_tour_available
    )
}
