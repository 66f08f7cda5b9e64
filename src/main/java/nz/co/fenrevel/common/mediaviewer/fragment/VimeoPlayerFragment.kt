/*
 * Shows a Vimeo video from the arguments in the embedded player, under a preview image.
 * onViewCreated builds a VideoMedia from the arguments and sets up the player. It then gives the
 * preview a play icon and hides it on tap, or at once for autoplay. A coroutine in the view's
 * scope resolves the video's URLs and loads the full-size image into the preview if the view is
 * still there.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.di.getComponent
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.databinding.FragmentVideoMediaVimeoBinding

/**
 * Plays a Vimeo video in the media viewer. The video's preview image covers the player until it is
 * tapped (at once when the page plays by itself).
 */
class VimeoPlayerFragment : Fragment() {

    @Inject
    lateinit var vimeoApiWrapper: VimeoAPIWrapper

    /**
     * Null outside the view's lifetime; the coroutine checks it again after resolving.
     */
    var binding: FragmentVideoMediaVimeoBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoMediaVimeoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when there are no arguments; newInstance always sets them.
        val arguments = requireArguments()
        val autoPlay = arguments.getBoolean(ARG_AUTO_PLAY)
        // A missing URL becomes an empty string, and autoplay defaults to false.
        val videoMedia = VideoMedia(
            videoUrl = arguments.getString(ARG_VIDEO_URL).orEmpty(),
            videoPortal = VideoMedia.VideoPortal.VIMEO,
            isUseEmbeddedPlayer = true,
            isAutoPlay = autoPlay
        )
        // Runs before the binding check below, so the player is set up even if the preview is
        // missing.
        initVimeoPlayer(videoMedia)
        val preview = binding?.foregroundImageview ?: return
        preview.setForegroundResource(R.drawable.icon_play)
        preview.setOnClickListener { it.visibility = View.GONE }
        if (autoPlay) preview.visibility = View.GONE
        viewLifecycleOwner.lifecycleScope.launch {
            val mediaUrls = videoMedia.videoPortal.urlResolver(videoMedia.videoUrl, vimeoApiWrapper).resolve()
            // The image loads even when the preview is already hidden.
            binding?.foregroundImageview?.let { Glide.with(this@VimeoPlayerFragment).load(mediaUrls.fullSizeImageUrl).into(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VIDEO_URL = "video_url"
        private const val ARG_AUTO_PLAY = "auto_play"
        private const val ARG_POSITION = "position"

        @JvmStatic
        fun newInstance(videoUrl: String, autoPlay: Boolean, position: Int): VimeoPlayerFragment =
            VimeoPlayerFragment().apply {
                arguments = bundleOf(ARG_VIDEO_URL to videoUrl, ARG_AUTO_PLAY to autoPlay, ARG_POSITION to position)
            }
    }
}
