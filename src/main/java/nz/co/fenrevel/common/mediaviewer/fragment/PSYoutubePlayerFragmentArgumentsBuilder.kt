/*
 * Stores a video URL and an autoplay flag in a Bundle under "mediaUrl" and "autoPlay" and attaches
 * it to a new PSYoutubePlayerFragment; the matching helper properties read these keys.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PSYoutubePlayerFragmentArgumentsBuilder(mediaUrl: String, autoPlay: Boolean) {

    private val arguments = Bundle()

    init {
        setMediaUrl(mediaUrl)
        setAutoPlay(autoPlay)
    }

    private fun setMediaUrl(value: String) = apply { arguments.putString("mediaUrl", value) }

    private fun setAutoPlay(value: Boolean) = apply { arguments.putBoolean("autoPlay", value) }

    /**
     * Hands out the one Bundle held by this builder, not a copy.
     */
    fun buildArguments() = arguments

    fun buildFragment() = PSYoutubePlayerFragment().also { it.arguments = buildArguments() }
}
