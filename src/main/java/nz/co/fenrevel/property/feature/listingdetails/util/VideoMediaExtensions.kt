/*
 * Returns a copy with the embedded-player and autoplay flags replaced, leaving every other field
 * as it was.
 */
package nz.co.fenrevel.property.feature.listingdetails.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

fun VideoMedia.withUseEmbeddedPlayer(useEmbeddedPlayer: Boolean, autoPlay: Boolean) =
    copy(
        isUseEmbeddedPlayer = useEmbeddedPlayer,
        isAutoPlay = autoPlay
    )
