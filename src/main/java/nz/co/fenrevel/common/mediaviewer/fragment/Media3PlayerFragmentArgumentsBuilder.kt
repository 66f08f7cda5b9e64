/*
 * Packs a media URL and an autoplay flag into a Bundle under the keys "mediaUrl" and "autoPlay",
 * then attaches it to a new Media3PlayerFragment, whose helper properties read the same keys back.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Media3PlayerFragmentArgumentsBuilder(mediaUrl: String, autoPlay: Boolean) {

    private val arguments = Bundle()

    init {
        setMediaUrl(mediaUrl)
        setAutoPlay(autoPlay)
    }

    private fun setMediaUrl(value: String) = apply { arguments.putString("mediaUrl", value) }

    private fun setAutoPlay(value: Boolean) = apply { arguments.putBoolean("autoPlay", value) }

    /**
     * Returns the same Bundle instance on every call, so fragments built twice from one builder
     * share it.
     */
    fun buildArguments() = arguments

    fun buildFragment() = Media3PlayerFragment().also { it.arguments = buildArguments() }
}
