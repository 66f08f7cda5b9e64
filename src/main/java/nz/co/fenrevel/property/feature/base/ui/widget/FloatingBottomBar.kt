package nz.co.fenrevel.property.feature.base.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import nz.co.fenrevel.property.feature.base.R

/**
 * Private so that instances come only from make, which inflates the layout these lookups expect
 * and picks a valid parent.
 */
class FloatingBottomBar private constructor(
    parent: ViewGroup,
    content: View,
    contentViewCallback: ContentViewCallback
) : BaseTransientBottomBar<FloatingBottomBar>(parent, content, contentViewCallback) {
    // View references
    private val containerView: View = view.findViewById(R.id.containerCardView)
    /**
     * Typed as View, so each use casts it; the layout must keep a TextView here and ImageViews for
     * the two actions or those casts throw.
     */
    private val labelTextView: View = view.findViewById(R.id.floatingBottomBarLabelTextView)
    private val actionOneView: View = view.findViewById(R.id.floatingBottomBarActionOneImageView)
    private val actionTwoView: View = view.findViewById(R.id.floatingBottomBarActionTwoImageView)

    /**
     * Clears the background and padding the base bar's own wrapper view sets, so only the inflated
     * card shows.
     */
    init {
        // Make sure this view doesn't get background
        @Suppress("DEPRECATION")
        getView().setBackgroundColor(ContextCompat.getColor(parent.context, android.R.color.transparent))
        @Suppress("DEPRECATION")
        getView().setPadding(0, 0, 0, 0)
    }

    /**
     * Sets the text for this Snackbar.
     */
    fun setText(message: CharSequence): FloatingBottomBar {
        (labelTextView as TextView).text = message
        return this
    }

    /**
     * Sets the text for this Snackbar with a text resource.
     */
    fun setText(resId: Int): FloatingBottomBar {
        return setText(context.getText(resId))
    }

    /**
     * Configures the action and click listener.
     */
    fun setActions(
        actionOne: Action?,
        actionTwo: Action?
    ): FloatingBottomBar {
        // A null action leaves that view's image and listener unchanged, so calling this again
        // cannot clear an earlier action.
        if (actionOne != null) {
            // A resource id of 0 keeps the layout's image but still replaces the click listener,
            // which may itself be null.
            if (actionOne.resourceId != 0) {
                (actionOneView as ImageView).setImageResource(actionOne.resourceId)
            }
            actionOneView.setOnClickListener(actionOne.onClickListener)
        }

        if (actionTwo != null) {
            if (actionTwo.resourceId != 0) {
                (actionTwoView as ImageView).setImageResource(actionTwo.resourceId)
            }
            actionTwoView.setOnClickListener(actionTwo.onClickListener)
        }

        return this
    }

    data class Action(val resourceId: Int, val onClickListener: View.OnClickListener?)

    /**
     * Both animations do nothing, so the content appears and disappears with the bar's own
     * animation alone.
     */
    class Callback : ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
            //no-op
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            //no-op
        }
    }

    companion object {

        /**
         * Make a Snackbar to display a message
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given
         * to `view`. Snackbar will walk up the view tree trying to find a suitable parent,
         * which is defined as a [CoordinatorLayout] or the window decor's content view,
         * whichever comes first.
         */
        fun make(view: View, text: CharSequence, duration: Int): FloatingBottomBar {
            // Throws rather than returning null, so callers must pass a view that is attached
            // under a CoordinatorLayout or a FrameLayout.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException("No suitable parent found from the given view.")

            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.floating_bottom_bar_view,
                parent,
                false
            )
            (content.findViewById<TextView>(R.id.floatingBottomBarLabelTextView)).text = text
            val snackbar = FloatingBottomBar(parent, content, Callback())
            // Takes the base bar's duration values, such as LENGTH_SHORT, LENGTH_LONG or
            // LENGTH_INDEFINITE.
            snackbar.duration = duration
            return snackbar
        }

        /**
         * Make a Snackbar to display a message.
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given
         * to `view`. Snackbar will walk up the view tree trying to find a suitable parent,
         * which is defined as a [CoordinatorLayout] or the window decor's content view,
         * whichever comes first.
         */
        fun make(view: View, resId: Int, duration: Int): FloatingBottomBar {
            return make(view, view.resources.getText(resId), duration)
        }

        private fun findSuitableParent(view: View): ViewGroup? {
            var currentView: View? = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    return currentView
                } else if (currentView is FrameLayout) {
                    // Only the window's decor content view ends the search; any other FrameLayout
                    // merely replaces the fallback, so the outermost one below the top of the walk
                    // is what gets returned.
                    if (currentView.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        return currentView
                    } else {
                        // It's not the content view but we'll use it as our fallback
                        fallback = currentView
                    }
                }

                if (currentView != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = currentView.parent
                    // The root view's parent is a ViewParent that is not a View, which turns
                    // currentView null and ends the loop.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)

            // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
            return fallback
        }
    }
}
