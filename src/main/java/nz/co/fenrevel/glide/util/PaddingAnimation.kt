/*
 * Wraps another Glide transition so that it works on the view through a PaddingViewAdapter. The
 * incoming drawable's intrinsic width and height set the ratio that the old drawable is padded to
 * before the wrapped animation runs. The wrapped transition's boolean result is passed back
 * unchanged.
 */
package nz.co.fenrevel.glide.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PaddingAnimation<T : Drawable>(private val realAnimation: Transition<in T>) : Transition<T> {
    override fun transition(current: T, adapter: Transition.ViewAdapter): Boolean {
        val intrinsicWidth = current.intrinsicWidth
        val intrinsicHeight = current.intrinsicHeight
        return realAnimation.transition(current, PaddingViewAdapter(adapter, intrinsicWidth, intrinsicHeight))
    }
}
