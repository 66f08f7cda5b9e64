/*
 * Maps the two media flags to a list of PlatinumOverlays entries, with at most one of each, for a
 * caller to render.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view.image

import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlays.MEDIA_3D_TOUR
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlays.VIDEO_OVERLAY

internal class PlatinumOverlayUtil(
    private val showVideo: Boolean,
    private val show3D: Boolean
) {

    fun platinumOverlays(): List<PlatinumOverlays> {
        return when {
            // With both flags set the video entry comes first, then the 3D tour; with neither set
            // the list is empty.
            showVideo && show3D -> listOf(
                VIDEO_OVERLAY,
                MEDIA_3D_TOUR
            )
            showVideo -> listOf(VIDEO_OVERLAY)
            show3D -> listOf(MEDIA_3D_TOUR)
            else -> listOf()
        }
    }
}
