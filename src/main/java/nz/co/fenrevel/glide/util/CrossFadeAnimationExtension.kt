/*
 * Builds a Glide transition that cross-fades over 300 ms and pads the outgoing drawable to the
 * incoming image's aspect ratio, so both layers keep the same shape.
 */
package nz.co.fenrevel.glide.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

fun sizeAdjustingCrossFade(): TransitionOptions<DrawableTransitionOptions, Drawable> {
    val realAnimation = DrawableCrossFadeFactory.Builder(300).build()
    return DrawableTransitionOptions.with(PaddingAnimationFactory(realAnimation))
}
