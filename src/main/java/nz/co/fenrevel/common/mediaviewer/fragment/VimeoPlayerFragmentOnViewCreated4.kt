/*
 * Starts the fragment's Vimeo player with the id parsed from the video URL. If no id is found, it
 * passes 0.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.util.VideoUtil

internal fun VimeoPlayerFragment.initVimeoPlayer(videoMedia: VideoMedia) {
    val videoId = VideoUtil.Vimeo.urlToId(videoMedia.videoUrl)
    binding?.vimeoPlayer?.initialize(false, videoId?.toInt() ?: 0)
}
