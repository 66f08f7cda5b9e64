/*
 * Binds a listing media item into a grid thumbnail. It clears the old image, picks a foreground
 * overlay by media type and loads the thumbnail with Glide. A VIDEO item without a thumbnail URL
 * first resolves one in a coroutine on the owner's lifecycle scope, then loads it on the main
 * thread. Each bind cancels the previous resolution job and resets the INSTAVID360 flag and
 * overlay, which the Glide listener reads when the image arrives.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.mediaviewer.R
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia.Type
import nz.co.fenrevel.common.mediaviewer.data.VideoMedia
import nz.co.fenrevel.common.mediaviewer.data.urlResolver
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper
import nz.co.fenrevel.common.widget.ForegroundImageView
import android.view.View

class ThumbnailViewHolder(itemView: View, lifecycleOwner: LifecycleOwner) :
    BaseMediaThumbnailViewHolder(itemView) {
    private val thumbnailImage: ForegroundImageView = itemView.findViewById(R.id.video_thumbnail)
    private val instavid360Overlay: ImageView = itemView.findViewById(R.id.instavid360thumbnailoverlay)
    private val lifecycleScope = lifecycleOwner.lifecycleScope
    /**
     * Holds the pending URL resolution for a video that has no thumbnail URL. It stays null for
     * every other bind path.
     */
    private var coroutineJob: Job? = null
    /**
     * Shared with the Glide listener, which reads it only when a load finishes, not when the load
     * starts.
     */
    private var isInstavid: Boolean = false

    public override fun bind(listingMedia: ListingMedia, vimeoAPIWrapper: VimeoAPIWrapper) {
        super.bind(listingMedia, vimeoAPIWrapper)
        // Clear the previous image before binding the new media
        thumbnailImage.setImageDrawable(null)

        // Cancelling here stops a late resolution for the item previously bound to this recycled
        // view from loading its image over the new one.
        coroutineJob?.cancel()
        // Set before any load, as a cached thumbnail can be ready within fetchImage.
        isInstavid = listingMedia.type == Type.INSTAVID360
        // Starts hidden on every bind. Only onResourceReady shows it, and only for INSTAVID360
        // items.
        instavid360Overlay.visibility = View.GONE

        when (listingMedia.type) {
            Type.PHOTO -> {
                thumbnailImage.setForegroundDrawable(null)
                listingMedia.thumbnailUrl?.let { thumbnailUrl ->
                    fetchImage(thumbnailUrl)
                }
            }
            Type.VIDEO -> {
                thumbnailImage.setForegroundResource(R.drawable.icon_play_up_small)

                listingMedia.thumbnailUrl?.let {
                    fetchImage(it)
                } ?: run {
                    val videoMedia = listingMedia as VideoMedia
                    val videoMediaUrlsResolver = videoMedia.videoPortal.urlResolver(
                        videoMedia.videoUrl,
                        vimeoAPIWrapper
                    )
                    coroutineJob = lifecycleScope.launch {
                        val mediaUrls = videoMediaUrlsResolver.resolve()
                        // Run on UI thread
                        withContext(Dispatchers.Main) {
                            // Both the write-back and the load run inside the same main-thread
                            // block, after resolve() has returned.
                            listingMedia.thumbnailImageUrl = mediaUrls.thumbnailImageUrl
                            fetchImage(mediaUrls.thumbnailImageUrl)
                        }
                    }
                }
            }
            Type.THREE_D_TOUR -> {
                thumbnailImage.setForegroundResource(R.drawable.three_d_tour_grid)
                listingMedia.thumbnailUrl?.let {
                    fetchImage(it)
                }
            }
            Type.INSTAVID360 -> {
                thumbnailImage.setForegroundDrawable(null)
                listingMedia.thumbnailUrl?.let {
                    fetchImage(it)
                }
            }
            // No image is requested for this type, so the indicator is hidden here rather than in
            // a Glide callback.
            Type.UNSUPPORTED -> hideLoadingIndicator()
            Type.COMPOSE_VIEW -> {
                thumbnailImage.setForegroundDrawable(null)
                listingMedia.thumbnailUrl?.let { thumbnailUrl ->
                    fetchImage(thumbnailUrl)
                }
            }
        }
    }

    /**
     * Loads into thumbnailImage with fitCenter and no hardware bitmaps. Success and failure both
     * hide the loading indicator. Returning false from each callback lets Glide carry on updating
     * the target itself.
     */
    private fun fetchImage(photoUrl: String) {
        Glide.with(itemView.context)
            .load(photoUrl)
            .apply(
                RequestOptions()
                    .disallowHardwareConfig()
                    .fitCenter()
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoadingIndicator()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoadingIndicator()
                    // The flag is checked at completion time, so the overlay follows whichever
                    // item was most recently bound.
                    if (isInstavid) {
                        instavid360Overlay.visibility = View.VISIBLE
                    }
                    return false
                }
            })
            .into(thumbnailImage)
    }
}
