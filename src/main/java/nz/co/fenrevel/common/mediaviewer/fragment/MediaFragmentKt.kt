/*
 * Maps a video to a fragment: a photo page with a play icon when no embedded player is used,
 * otherwise a player fragment chosen by video portal.
 */
@file:JvmName("MediaFragmentKt")

package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia

internal fun VideoMedia.toFragment(autoPlay: Boolean, position: Int): Fragment {
    // The photo page gets the portal and the play icon drawable, but the autoPlay flag is not
    // passed.
    return if (!isUseEmbeddedPlayer) {
        PhotoMediaFragment.newInstance(
            videoUrl,
            videoPortal,
            R.drawable.icon_play,
            position = position
        )
    } else {
        // Only the Vimeo branch passes position on; the YouTube and EMBEDDED fragments get just
        // the URL and autoplay flag through their argument builders.
        when (videoPortal) {
            VideoMedia.VideoPortal.YOUTUBE -> {
                PSYoutubePlayerFragmentArgumentsBuilder(videoUrl, autoPlay)
                    .buildFragment()
            }

            VideoMedia.VideoPortal.VIMEO -> VimeoPlayerFragment.newInstance(videoUrl, autoPlay, position)
            VideoMedia.VideoPortal.EMBEDDED -> {
                Media3PlayerFragmentArgumentsBuilder(videoUrl, autoPlay)
                    .buildFragment()
            }
        }
    }
}
