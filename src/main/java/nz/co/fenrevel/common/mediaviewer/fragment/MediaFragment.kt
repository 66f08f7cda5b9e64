/*
 * Picks the Fragment that shows one piece of listing media by matching its runtime type. Photos,
 * compose views, 3D tours and unknown types all become PhotoMediaFragment pages. Videos are handed
 * to VideoMedia.toFragment, and Instavid media gets its own fragment.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.fullscreenphoto.Instavid360Fragment
import nz.co.fenrevel.common.mediaviewer.data.ComposeViewMedia
import nz.co.fenrevel.common.mediaviewer.data.Instavid360Media
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.PhotoMedia
import nz.co.fenrevel.common.mediaviewer.data.ThreeDTourMedia
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData

@Instrumented
interface MediaFragment {

    companion object {
        @JvmStatic
        fun create(
            listingMedia: ListingMedia,
            loadHighestQuality: Boolean,
            shouldAutoPlay: Boolean,
            position: Int,
            composableViewsData: List<ComposableViewData>?,
        ): Fragment {
            // Branches differ in what they pass along: a video autoplays only when both
            // shouldAutoPlay and the media's own isAutoPlay are true, ComposeViewMedia passes
            // composableViewsData, and the Instavid and 3D tour branches pass no position.
            return when (listingMedia) {
                is PhotoMedia -> {
                    // Get the high quality image if specified
                    val url = if (loadHighestQuality) {
                        // Swaps every "/full/" path segment for "/plus/", so "photos/full/a.jpg"
                        // becomes "photos/plus/a.jpg"; a null fullSizeUrl stays null, and a URL
                        // without "/full/" is left as it is.
                        listingMedia.fullSizeUrl?.replace(
                            "/full/",
                            "/plus/"
                        )
                    } else {
                        listingMedia.fullSizeUrl
                    }
                    PhotoMediaFragment.newInstance(url, position = position)
                }

                is VideoMedia -> listingMedia.toFragment(shouldAutoPlay && listingMedia.isAutoPlay, position)

                is Instavid360Media -> Instavid360Fragment.newInstance(
                    listingMedia.instavidId,
                    listingMedia.instavidWebsite
                )

                is ComposeViewMedia -> PhotoMediaFragment.newInstance(composableViewsData, position)

                is ThreeDTourMedia ->
                    PhotoMediaFragment.newInstance(listingMedia.photoUrl, listingMedia.threeDTourUrl)

                else -> {
                    // Any other ListingMedia subtype falls back to a plain photo page built from
                    // its fullSizeUrl.
                    PhotoMediaFragment.newInstance(listingMedia.fullSizeUrl, position = position)
                }
            }
        }
    }
}
