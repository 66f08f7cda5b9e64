/*
 * Shows a YouTube video, with the id taken from mediaUrl, in the binding's player view. The player
 * view observes the view's lifecycle, and a ready listener hides the overlay and then either loads
 * or cues the video, depending on autoPlay.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import nz.co.fenrevel.common.mediaviewer.databinding.FragmentVideoMediaYoutubeBinding
import nz.co.fenrevel.common.util.VideoUtil

/**
 * Plays a YouTube video in the YouTube player; the overlay covers the player until it is ready.
 * Built by [PSYoutubePlayerFragmentArgumentsBuilder].
 */
class PSYoutubePlayerFragment : Fragment() {

    private var binding: FragmentVideoMediaYoutubeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoMediaYoutubeBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerView)
        // With no id the listener is never added, so the overlay stays up and nothing loads.
        val videoId = VideoUtil.YouTube.urlToId(mediaUrl) ?: return
        val autoPlay = autoPlay
        binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Reads the field rather than the local binding, so a view destroyed before the
                // player got ready is not touched.
                this@PSYoutubePlayerFragment.binding?.overlay?.visibility = View.GONE
                // loadVideo starts playing from 0 seconds; cueVideo only prepares the video and
                // waits for the user to play it.
                if (autoPlay) youTubePlayer.loadVideo(videoId, 0f) else youTubePlayer.cueVideo(videoId, 0f)
            }
        })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
