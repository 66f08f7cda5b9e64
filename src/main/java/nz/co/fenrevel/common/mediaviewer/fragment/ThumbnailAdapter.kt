/*
 * Binds a ListingMedia list to thumbnail holders, each given the Vimeo wrapper and the lifecycle
 * owner. It marks the checked position and reports taps through onThumbnailClicked. The mark is
 * drawn only during binding.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper

/**
 * The media viewer's strip of thumbnails; the checked one is marked, and a tap selects its page.
 */
class ThumbnailAdapter(
    private val mediaList: List<ListingMedia>,
    private val vimeoAPIWrapper: VimeoAPIWrapper,
    private val lifecycleOwner: LifecycleOwner,
    private val onThumbnailClicked: (Int) -> Unit
) : RecyclerView.Adapter<ThumbnailViewHolder>() {

    /**
     * Starts at 0, so the first thumbnail is marked until told otherwise.
     */
    private var checkedPosition = 0

    /**
     * Only stores the value; the marks move once the caller has the old and new items rebound.
     */
    fun setCheckedPosition(position: Int) {
        checkedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder =
        ThumbnailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_image_viewer_video_thumbnail, parent, false),
            lifecycleOwner
        )

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val media = mediaList[position]
        holder.bind(media, vimeoAPIWrapper)
        holder.showSelection(position == checkedPosition)
        holder.itemView.contentDescription = holder.itemView.context.getString(
            when (media.type) {
                ListingMedia.Type.VIDEO -> R.string.listing_video
                ListingMedia.Type.THREE_D_TOUR -> R.string._3d_tour
                else -> R.string.listing_image
            }
        )
        // Read at tap time so it follows items that have moved; it is NO_POSITION (-1) while the
        // holder is being removed, and the callback gets that value as is.
        holder.itemView.setOnClickListener { onThumbnailClicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = mediaList.size
}
