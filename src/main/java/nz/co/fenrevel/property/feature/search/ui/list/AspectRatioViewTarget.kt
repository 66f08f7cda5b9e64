/*
 * Passes each drawable Glide delivers straight to the image view, covering the loaded, failed,
 * cleared and loading states.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that shows a listing photo in an image view whose container takes its height from
 * an aspect ratio, so the request is sized once that layout is done.
 */
internal class AspectRatioViewTarget(imageView: ImageView) : CustomViewTarget<ImageView, Drawable>(imageView) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A null error or placeholder drawable leaves the view empty.
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // When a resource is cleared, the view must stop showing the released drawable, so the
        // placeholder takes its place.
        view.setImageDrawable(placeholder)
    }

    override fun onResourceLoading(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }
}
