/*
 * A clickable horizontal row that toggles between a collapsed and an expanded label while rotating
 * an arrow button between 0 and 180 degrees. There is no state field: whether it is expanded is
 * read back from the label text equalling expandedText. expand and collapse animate and then
 * notify every registered listener. setExpanded and setCollapsed jump straight to the end state
 * and notify no one.
 */
package nz.co.fenrevel.property.feature.base.util

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import butterknife.ButterKnife
import nz.co.fenrevel.property.feature.base.R

class MoreLessView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var expandedText: String = context.getString(R.string.expandable_see_less)
    var collapsedText: String = context.getString(R.string.expandable_see_more)
    val expandCollapseListeners = mutableListOf<ExpandCollapseListener>()

    init {
        isClickable = true
        orientation = HORIZONTAL

        setBackgroundResource(context.getAttributeResourceId(android.R.attr.selectableItemBackgroundBorderless))
        val padding = resources.getDimensionPixelSize(R.dimen.cards_content_margin_small)
        setPadding(padding, padding, padding, padding)

        // Inflation and binding must happen before pullAttrs, since pullAttrs and the click
        // handler look up the child TextView and ImageButton by id.
        context.layoutInflater().inflate(R.layout.more_less_view, this, true)
        ButterKnife.bind(this)
        setOnClickListener {
            if (isExpanded()) {
                collapse()
            } else {
                expand()
            }
        }

        pullAttrs(attrs)
    }

    private fun pullAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // XML values replace the default labels only when present. Afterwards the label is
            // reset to whichever of the two texts matches the current state.
            val a = context.obtainStyledAttributes(attrs, R.styleable.MoreLessView)
            a.getString(R.styleable.MoreLessView_expandedText)?.also { expandedText = it }
            a.getString(R.styleable.MoreLessView_collapsedText)?.also { collapsedText = it }
            a.recycle()
        }

        if (isExpanded()) {
            findViewById<TextView>(R.id.expandCollapseTextView).text = expandedText
        } else {
            findViewById<TextView>(R.id.expandCollapseTextView).text = collapsedText
        }
    }

    private fun isExpanded() = findViewById<TextView>(R.id.expandCollapseTextView).text == expandedText

    fun expand() {
        animateContent(180f, expandedText)
        // Listeners are called as soon as the animation starts, not when it ends.
        expandCollapseListeners.forEach { it.onExpand() }
    }

    fun setExpanded() {
        setContent(180f, expandedText)
    }

    fun setCollapsed() {
        setContent(0f, collapsedText)
    }

    fun collapse() {
        animateContent(0f, collapsedText)
        expandCollapseListeners.forEach { it.onCollapse() }
    }

    /**
     * An ObjectAnimator given one value animates from the button's current rotation to the target,
     * so expand turns it from 0 to 180. The label is swapped only once, on the first frame where
     * the fraction reaches 0.5, so it changes midway through the turn.
     */
    private fun animateContent(buttonRotation: Float, text: String) {
        val animator = ObjectAnimator.ofFloat(findViewById<ImageButton>(R.id.expandCollapseImageButton), View.ROTATION, buttonRotation)
        var textUpdated = false
        animator.addUpdateListener {
            if (it.animatedFraction >= 0.5f && !textUpdated) {
                findViewById<TextView>(R.id.expandCollapseTextView).text = text
                textUpdated = true
            }
        }
        val interpolator = PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f)
        animator.interpolator = interpolator
        animator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        animator.start()
    }

    private fun setContent(buttonRotation: Float, text: String) {
        findViewById<ImageButton>(R.id.expandCollapseImageButton).rotation = buttonRotation
        findViewById<TextView>(R.id.expandCollapseTextView).text = text
    }

    fun addExpandCollapseListener(listener: ExpandCollapseListener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        expandCollapseListeners.add(listener)
    }

    interface ExpandCollapseListener {
        fun onExpand()
        fun onCollapse()
    }
}
