/*
 * Rewrites one size segment of a photo uri. Only the first "/thumb/" is replaced, and a uri
 * without it comes back unchanged. The width test is strict, so a screen exactly 1080 pixels wide
 * still gets "large" while 1440 gets "full".
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import android.content.Context

/**
 * Picks the photo size a vehicle card loads: the listing photos come as thumbnails, and the card,
 * which spans the screen, asks for the large size instead ("a/thumb/1.jpg" gives "a/large/1.jpg").
 * On screens wider than 1080 pixels the full size is asked for.
 */
class MotorsVehicleCardPhotoUriStrategy(private val context: Context) {

    fun transform(uri: String): String {
        val size = if (context.resources.displayMetrics.widthPixels > FULL_SIZE_FROM_WIDTH_PX) "full" else "large"
        return uri.replaceFirst("/thumb/", "/$size/")
    }

    private companion object {
        const val FULL_SIZE_FROM_WIDTH_PX = 1080
    }
}
