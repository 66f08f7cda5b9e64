/*
 * Returns a copy of the media with both player flags replaced.
 */
package nz.co.fenrevel.common.util

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

fun VideoMedia.withUseEmbeddedPlayer(useEmbeddedPlayer: Boolean, autoPlay: Boolean): VideoMedia = copy(
    isUseEmbeddedPlayer = useEmbeddedPlayer,
    isAutoPlay = autoPlay
)
