/*
 * Shows a video from the fragment's mediaUrl on a SurfaceView, through the Media3 player held by
 * an injected view model. onAttach injects the factory that the lazy view model needs on first
 * use, so the view model must not be read before onAttach. onViewCreated gives the player the
 * current surface and starts the video only when none is loaded yet. onDestroyView takes the
 * surface back, so the player, which outlives the view, keeps no destroyed view. Taps on the black
 * frame toggle play and pause, and onPause always pauses.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import javax.inject.Inject
import nz.co.fenrevel.common.di.getComponent
import nz.co.fenrevel.common2.arch.ViewModelFactory

/**
 * Plays a video file or stream with Media3's player on a surface; a tap pauses or resumes it.
 * Built by [Media3PlayerFragmentArgumentsBuilder].
 */
class Media3PlayerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<Media3PlayerViewModel>

    /**
     * Shared by the store and extras producers so both resolve one owner; NONE skips locking,
     * which holds while only the main-thread lifecycle callbacks read it.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(ViewModelFragmentProducer(this)))

    private val viewModel: Media3PlayerViewModel by createViewModelLazy(
        Media3PlayerViewModel::class,
        ViewModelStoreProducer(ownerDelegate),
        ViewModelCreationExtrasProducer(null, ownerDelegate)
    ) { viewModelFactory }

    /**
     * Kept so that onDestroyView clears the same surface it gave the player.
     */
    private var surfaceView: SurfaceView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val surface = SurfaceView(inflater.context).also { surfaceView = it }
        return FrameLayout(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            addView(surface, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val player = viewModel.player
        player.setVideoSurfaceView(surfaceView)
        // The view model outlives the view, so the video is set once and resumes where it was.
        if (player.currentMediaItem == null) {
            viewModel.playVideo(mediaUrl, autoPlay)
        }
        view.setOnClickListener { if (player.isPlaying) player.pause() else player.play() }
    }

    override fun onPause() {
        // Nothing here resumes playback on return; only a tap starts it again.
        viewModel.player.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.player.clearVideoSurfaceView(surfaceView)
        surfaceView = null
        super.onDestroyView()
    }
}
