/*
 * Builds one page of the media viewer from its arguments. onCreateView picks a compose view when
 * compose data is present and the photo layout otherwise. onViewCreated then leaves compose pages
 * alone. On the layout it either wires a video preview, whose URLs are resolved in a coroutine, or
 * loads a zoomable photo with Glide. Load results go to a parent implementing
 * ListingMediaProgressListener, with the page's position, and zoomable image views are registered
 * by weak reference with a parent ListingMediaViewerFragment. The binding exists only while the
 * view does, so every use of it sits in view callbacks or behind a view check.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.di.getComponent
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.databinding.FragmentPhotoMediaBinding
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposeViewFactory
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common2.arch.viewBinding

/**
 * One page of the media viewer: a photo (pinch to zoom), the preview image of a video that opens
 * the video when tapped, the photo of a 3D tour that opens the tour, or a compose page.
 */
class PhotoMediaFragment : Fragment() {

    @Inject
    lateinit var composeViewFactory: ComposeViewFactory<ComposableViewData>

    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    @Inject
    lateinit var leakListener: MediaViewerLeakListener

    /**
     * Bound from the live view on first use, so it must only be read between onCreateView and
     * onDestroyView; the second lambda hands each reference and its description to
     * leakListener.watchRef.
     */
    private val binding by viewBinding({ FragmentPhotoMediaBinding.bind(requireView()) }) { ref, description ->
        leakListener.watchRef(ref, description)
    }

    /**
     * Falls back to 0 when there are no arguments or no position in them.
     */
    private val position: Int
        get() = arguments?.getInt(ARG_POSITION) ?: 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first item is drawn; a null or empty list, or a null result from the factory,
        // falls back to the photo layout.
        val composableViewData = arguments?.getParcelableArrayList<ComposableViewData>(ARG_COMPOSABLE_VIEWS_DATA)?.firstOrNull()
        return composableViewData?.let { composeViewFactory.createComposeView(it, activity) }
            ?: inflater.inflate(R.layout.fragment_photo_media, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A compose page has no media_imageview, so it stops here before the binding is read.
        if (view !is ViewGroup || view.findViewById<View>(R.id.media_imageview) == null) return
        // Example: the compose newInstance given null data stores no url, so it inflates the photo
        // layout and ends here with the error image.
        val url = arguments?.getString(ARG_URL) ?: return showLoadError()
        binding.mediaImageview.setForegroundResource(arguments?.getInt(ARG_FOREGROUND_ICON) ?: 0)
        // newInstance stores the enum's name, which is turned back into the constant here; valueOf
        // throws on a name that isn't one of its constants.
        val videoPortal = arguments?.getString(ARG_VIDEO_PORTAL)?.let { VideoMedia.VideoPortal.valueOf(it) }
        if (videoPortal != null) {
            binding.mediaImageview.setOnClickListener { openUrl(url) }
            // Launched in the view's scope, so resolving stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                loadMediaUrls(videoPortal.urlResolver(url, vimeoAPIWrapper), position)
            }
        } else {
            enableZoom()
            fetchImage(url, position, instavidId, instavidWebsite, threeDTourUrl)
        }
    }

    /**
     * Loads the image into the page; the 3D tour and Instavid overlays show once it is loaded.
     */
    fun fetchImage(imageUrl: String, pagerIndex: Int, instavidId: String?, instavidWebsite: String?, threeDTourUrl: String?) {
        // Returns when there is no view, since reading the binding then would fail in requireView.
        val binding = view?.let { binding } ?: return
        binding.progressBar.visibility = View.VISIBLE
        // These taps do nothing while the matching URL is null; the overlays themselves only show
        // after a successful load.
        binding.threeDTourOverlay.setOnClickListener { threeDTourUrl?.let { openUrl(it) } }
        binding.instavid360thumbnailoverlay.setOnClickListener { instavidWebsite?.let { openUrl(it) } }
        Glide.with(this)
            .load(imageUrl)
            .listener(object : RequestListener<Drawable> {
                // Returning true tells Glide the failure is handled, so it doesn't put its own
                // error drawable over the one showLoadError set.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    showLoadError()
                    (parentFragment as? ListingMediaProgressListener)?.onMediaLoadError(binding.root, pagerIndex)
                    return true
                }

                // Returning false lets Glide put the drawable into the image view.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    binding.progressBar.visibility = View.GONE
                    binding.threeDTourOverlay.visibility = if (threeDTourUrl != null) View.VISIBLE else View.GONE
                    binding.instavid360thumbnailoverlay.visibility = if (instavidId != null) View.VISIBLE else View.GONE
                    (parentFragment as? ListingMediaProgressListener)?.onMediaLoadSuccess(binding.root, pagerIndex)
                    return false
                }
            })
            .into(binding.mediaImageview)
    }

    private fun showLoadError() {
        binding.progressBar.visibility = View.GONE
        binding.mediaImageview.setImageResource(R.drawable.error_loading_image_wide)
        binding.mediaImageview.contentDescription = getString(R.string.error_loading_image)
    }

    private fun openUrl(url: String) {
        // A URL is opened only when it starts with http and some app can take the browse intent;
        // anything else is dropped without a message.
        val activity = activity ?: return
        if (url.startsWith("http") && IntentUtil.isIntentAvailable(activity, IntentUtil.getBrowseUrlIntent(url))) {
            BrowserUtil.openUrlWithCustomTab(activity, url, true)
        }
    }

    /**
     * Pinch to zoom the photo between its own size and four times that; the viewer resets the zoom
     * when another page is selected.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun enableZoom() {
        // Registered by weak reference, so the parent's list never keeps a destroyed page's image
        // view alive.
        val imageView = binding.mediaImageview
        (parentFragment as? ListingMediaViewerFragment)?.attacherReferences?.add(WeakReference(imageView))
        val detector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The new scale is the current one times the gesture's factor, held within 1 to 4:
                // 3.5 times 1.5 gives 4, and 1 times 0.8 stays at 1.
                val scale = (imageView.scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                imageView.scaleX = scale
                imageView.scaleY = scale
                return true
            }
        })
        // Every touch goes to the detector and is consumed, so the image view's own click handling
        // never runs.
        imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event); true }
    }

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_VIDEO_PORTAL = "video_portal"
        private const val ARG_FOREGROUND_ICON = "foreground_icon"
        private const val ARG_POSITION = "position"
        private const val ARG_COMPOSABLE_VIEWS_DATA = "composable_views_data"

        /**
         * A photo page; with a video portal, the page of that video's preview image, with the
         * given icon over it.
         */
        @JvmStatic
        fun newInstance(
            url: String?,
            videoPortal: VideoMedia.VideoPortal? = null,
            @DrawableRes foregroundIcon: Int = 0,
            position: Int = 0
        ): PhotoMediaFragment = PhotoMediaFragment().apply {
            // A null url is stored as is and later shows the load error; an icon of 0 means no
            // icon.
            arguments = bundleOf(
                ARG_URL to url,
                ARG_VIDEO_PORTAL to videoPortal?.name,
                ARG_FOREGROUND_ICON to foregroundIcon,
                ARG_POSITION to position
            )
        }

        /**
         * The photo of a 3D tour, with the overlay that opens the tour.
         */
        @JvmStatic
        fun newInstance(photoUrl: String, threeDTourUrl: String): PhotoMediaFragment = PhotoMediaFragment().apply {
            // No position is stored, so this page reports index 0 to the parent listener.
            arguments = bundleOf(ARG_URL to photoUrl, "three_d_tour_url" to threeDTourUrl)
        }

        /**
         * A compose page, drawn from the first of the data.
         */
        @JvmStatic
        fun newInstance(composableViewsData: List<ComposableViewData>?, position: Int): PhotoMediaFragment =
            PhotoMediaFragment().apply {
                arguments = bundleOf(
                    ARG_COMPOSABLE_VIEWS_DATA to composableViewsData?.let { ArrayList(it) },
                    ARG_POSITION to position
                )
            }
    }
}
