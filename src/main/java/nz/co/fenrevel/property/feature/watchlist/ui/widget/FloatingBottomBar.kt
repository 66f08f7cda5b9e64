/*
 * Shows a floating bar with a label and two image actions by placing an inflated custom layout
 * inside Material's BaseTransientBottomBar. Callers go through make, which walks up from a given
 * view to pick a host, inflates the layout, sets the label and the duration, and wraps it with a
 * callback that runs no content animation. The init block then removes the base bar's own
 * background and padding. setText and setActions can change the label and buttons afterwards, and
 * each returns the same bar so calls can be chained.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.watchlist.R

@Instrumented
class FloatingBottomBar private constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<FloatingBottomBar>(parent, content, contentViewCallback) {

    private val containerView: View = view.findViewById(R.id.containerCardView)
    private val labelTextView: View = view.findViewById(R.id.floatingBottomBarLabelTextView)
    private val actionOneView: View = view.findViewById(R.id.floatingBottomBarActionOneImageView)
    private val actionTwoView: View = view.findViewById(R.id.floatingBottomBarActionTwoImageView)

    /**
     * Clears the base bar's root background and padding so that only the inflated layout's own
     * styling shows around the content.
     */
    init {
        with(super.getView()) {
            setBackgroundColor(ContextCompat.getColor(parent.context, android.R.color.transparent))
            setPadding(0, 0, 0, 0)
        }
    }

    fun setText(message: CharSequence) = apply {
        (labelTextView as TextView).text = message
    }

    fun setText(@StringRes resId: Int) = apply {
        setText(context.getText(resId))
    }

    /**
     * A null action leaves its slot unchanged. A resourceId of 0 keeps the current image but still
     * replaces the click listener, so passing a null listener in that case removes the existing
     * one.
     */
    fun setActions(actionOne: Action?, actionTwo: Action?): FloatingBottomBar {
        actionOne?.let {
            if (actionOne.resourceId != 0) {
                (actionOneView as ImageView).setImageResource(actionOne.resourceId)
            }
            actionOneView.setOnClickListener(actionOne.onClickListener)
        }

        actionTwo?.let {
            if (actionTwo.resourceId != 0) {
                (actionTwoView as ImageView).setImageResource(actionTwo.resourceId)
            }
            actionTwoView.setOnClickListener(actionTwo.onClickListener)
        }

        return this
    }

    @Instrumented
    class Callback : com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // No content animation
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            // No content animation
        }
    }

    @Instrumented
    data class Action(
        @DrawableRes val resourceId: Int,
        val onClickListener: View.OnClickListener?
    )

    @Instrumented
    companion object {
        fun make(view: View, text: CharSequence, @BaseTransientBottomBar.Duration duration: Int): FloatingBottomBar {
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(
                "No suitable parent found from the given view."
            )

            // attachToRoot is false because the base bar adds the content view to its own layout;
            // parent only supplies the layout params here.
            val content = LayoutInflater.from(parent.context)
                .inflate(R.layout.floating_bottom_bar_view, parent, false)

            content.findViewById<TextView>(R.id.floatingBottomBarLabelTextView).text = text

            val callback = Callback()
            val floatingBottomBar = FloatingBottomBar(parent, content, callback)

            floatingBottomBar.duration = duration
            return floatingBottomBar
        }

        fun make(view: View, @StringRes resId: Int, @BaseTransientBottomBar.Duration duration: Int): FloatingBottomBar {
            return make(view, view.resources.getText(resId), duration)
        }

        /**
         * Walks up the hierarchy. The nearest CoordinatorLayout, or the FrameLayout with the
         * content id, is returned at once. Any other FrameLayout becomes the fallback, and each
         * step up overwrites it, so the outermost one remains. For a view in FrameLayout A inside
         * CoordinatorLayout B, B is returned. With only plain FrameLayouts, the top one is
         * returned; with none at all, null is returned and make throws.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var fallback: ViewGroup? = null
            var parent = view
            do {
                if (parent is CoordinatorLayout) {
                    return parent
                } else if (parent is FrameLayout) {
                    if (parent.id == android.R.id.content) {
                        return parent
                    } else {
                        fallback = parent
                    }
                }

                if (parent != null) {
                    parent = parent.parent as? View
                }
            } while (parent != null)

            return fallback
        }
    }
}
