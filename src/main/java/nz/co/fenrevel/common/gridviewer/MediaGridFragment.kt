/*
 * Shows the listing's media as a grid built from the album in its arguments. A tap replaces this
 * fragment with the full-screen viewer opened at the tapped image. Because the replacement goes on
 * the back stack, back returns to the grid.
 */
package nz.co.fenrevel.common.gridviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import nz.co.fenrevel.common.mediaviewer.data.MediaAlbum
import nz.co.fenrevel.common.mediaviewer.fragment.ListingMediaViewerFragment

/**
 * The listing's media as a grid; a tapped image opens the full-screen viewer at that image, in this
 * fragment's place, and back returns to the grid.
 */
class MediaGridFragment : Fragment() {

    /**
     * Read again from the arguments on every access, and a missing album gives an empty grid.
     */
    private val mediaAlbum: MediaAlbum
        get() = requireArguments().getParcelable(ARG_MEDIA_ALBUM) ?: MediaAlbum(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Read once, so the composition works with one fixed list.
            val album = mediaAlbum
            setContent { MediaGridComposeView(album.mediaList, ::onGridImageTapped) }
        }

    fun onGridImageTapped(position: Int) {
        // The id is this fragment's container id, so the viewer takes the grid's place; no
        // composable views data is passed.
        parentFragmentManager.beginTransaction()
            .replace(id, ListingMediaViewerFragment.newInstance(mediaAlbum, position, null))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARG_MEDIA_ALBUM = "media_album"

        @JvmStatic
        fun newInstance(mediaAlbum: MediaAlbum): MediaGridFragment =
            MediaGridFragment().apply { arguments = bundleOf(ARG_MEDIA_ALBUM to mediaAlbum) }
    }
}
