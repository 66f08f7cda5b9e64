/*
 * Keeps one media3 Player for the ViewModel's lifetime: it prepares the player at creation, loads
 * URIs on request and releases the player when cleared.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class Media3PlayerViewModel(val player: Player) : ViewModel() {

    init {
        player.prepare()
    }

    /**
     * Each call replaces the current media item; play() is called only when autoPlay is true.
     */
    fun playVideo(uri: String, autoPlay: Boolean) {
        player.setMediaItem(
            MediaItem.fromUri(uri)
        )
        if (autoPlay) player.play()
    }

    override fun onCleared() {
        super.onCleared()
        player.release()
    }
}
