/*
 * Builds the full-screen viewer from its arguments. A ViewPager holds one fragment per media item.
 * A horizontal thumbnail list below it moves the pager when tapped. ListingMediaPageChangeListener
 * receives this fragment and the album to react to page changes. The Vimeo wrapper injected on
 * attach goes to the thumbnail adapter, and the views registered in attacherReferences have their
 * zoom reset by clearAttachedPhotoViewScaling.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.lang.ref.WeakReference
import javax.inject.Inject
import nz.co.fenrevel.common.di.getComponent
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.mediaviewer.fragment.compose.ComposableViewData

/**
 * The full-screen media viewer: the album's photos, videos, 3D tours, spins and compose pages in a
 * pager, with a strip of thumbnails below that follows the pager and selects its page.
 */
class ListingMediaViewerFragment : Fragment() {

    /**
     * Injected in onAttach, before onViewCreated hands it to the thumbnail adapter.
     */
    @Inject
    lateinit var vimeoAPIWrapper: VimeoAPIWrapper

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var thumbnailAdapter: ThumbnailAdapter

    /**
     * Assigned in onViewCreated, so hideUiComponents throws if called before then.
     */
    lateinit var thumbnailsRecyclerView: RecyclerView

    /**
     * The zoomable photo views of the pages; their zoom is reset when another page is selected.
     */
    @JvmField
    val attacherReferences = mutableListOf<WeakReference<View>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_full_screen_photo_viewer, container, false)

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // A missing album falls back to an empty list, which gives a pager with no pages and only
        // the toast.
        val mediaAlbum = arguments.getParcelable<MediaAlbum>(ARG_MEDIA_ALBUM) ?: MediaAlbum(emptyList())
        val composableViewsData = arguments.getParcelableArrayList<ComposableViewData>(ARG_COMPOSABLE_VIEWS_DATA)
        // Keeps the start page inside the album: with 5 items, 9 becomes 4 and -2 becomes 0, and
        // an empty album clamps to the range 0..0 and gives 0.
        val startPosition = arguments.getInt(ARG_START_POSITION).coerceIn(0, (mediaAlbum.mediaList.size - 1).coerceAtLeast(0))
        if (mediaAlbum.mediaList.isEmpty()) {
            Toast.makeText(requireContext(), R.string.no_media_found, Toast.LENGTH_LONG).show()
        }

        val viewPager = view.findViewById<ViewPager>(R.id.viewPagerImages)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed and its
        // neighbours stay started. Pages that are dropped are kept only as saved state.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = mediaAlbum.mediaList.size

            // Only the page the viewer opened on autoplays, and every page gets its own position
            // and the whole composable views data list.
            override fun getItem(position: Int): Fragment = MediaFragment.create(
                mediaAlbum.mediaList[position],
                loadHighestQuality = true,
                shouldAutoPlay = position == startPosition,
                position = position,
                composableViewsData = composableViewsData
            )
        }

        // A thumbnail tap sets the pager page, which then fires the page change listener just as a
        // swipe does.
        thumbnailAdapter = ThumbnailAdapter(mediaAlbum.mediaList, vimeoAPIWrapper, viewLifecycleOwner) { position ->
            viewPager.currentItem = position
        }
        thumbnailsRecyclerView = view.findViewById(R.id.recycler_view_thumbnails)
        thumbnailsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        thumbnailsRecyclerView.adapter = thumbnailAdapter

        val pageChangeListener = ListingMediaPageChangeListener(this, mediaAlbum)
        viewPager.addOnPageChangeListener(pageChangeListener)
        // For 0, setting the page the pager already shows reports no selection to the listener.
        viewPager.currentItem = startPosition
        if (mediaAlbum.mediaList.isNotEmpty()) {
            // Runs the listener for the first page by hand, and is skipped for an empty album,
            // which has no page 0.
            pageChangeListener.onPageSelected(startPosition)
        }
    }

    /**
     * Drops references whose views have been collected, then sets the rest back to scale 1: of
     * three references with one collected, two views are reset.
     */
    fun clearAttachedPhotoViewScaling() {
        attacherReferences.removeAll { it.get() == null }
        attacherReferences.forEach { reference ->
            reference.get()?.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }
    }

    /**
     * Hides the thumbnail strip, for pages that fill the screen.
     */
    fun hideUiComponents() {
        // GONE also frees the strip's space for the page.
        thumbnailsRecyclerView.visibility = View.GONE
    }

    companion object {
        private const val ARG_MEDIA_ALBUM = "media_album"
        private const val ARG_START_POSITION = "start_position"
        private const val ARG_COMPOSABLE_VIEWS_DATA = "composable_views_data"

        @JvmStatic
        fun newInstance(
            mediaAlbum: MediaAlbum,
            startPosition: Int,
            composableViewsData: List<ComposableViewData>?
        ): ListingMediaViewerFragment = ListingMediaViewerFragment().apply {
            // The list is copied into an ArrayList, the type the reader fetches with
            // getParcelableArrayList; a null list stays null.
            arguments = bundleOf(
                ARG_MEDIA_ALBUM to mediaAlbum,
                ARG_START_POSITION to startPosition,
                ARG_COMPOSABLE_VIEWS_DATA to composableViewsData?.let { ArrayList(it) }
            )
        }
    }
}
