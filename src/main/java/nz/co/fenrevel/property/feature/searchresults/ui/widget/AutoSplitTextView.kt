/*
 * A text view that either moves its text to a new line when a sibling overlaps its left edge
 * (break-line mode) or stays on one line truncated at the end (ellipsize mode). onLayout adds the
 * leading newline and marks a pending redraw. onDraw then requests another layout. onMeasure sizes
 * the height to the wrapped text with a StaticLayout and clears the flag.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

import nz.co.fenrevel.property.feature.base.util.childViews
import nz.co.fenrevel.property.feature.searchresults.R

/**
 * Handles single line text view needs for constrained layout properties.
 */
class AutoSplitTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    val CONSTRAINT_LAYOUT_BREAK_LINE = 0
    val CONSTRAINT_LAYOUT_ELLIPSIZE = 1

    /**
     * Set from the layout_constraint_type attribute. Zero means break-line; any other value takes
     * the ellipsize branch in init.
     */
    var constrainLayoutType: Int = CONSTRAINT_LAYOUT_BREAK_LINE

    /**
     * Resource ids from the toRightOf and toLeftOf attributes; -1 means the attribute is unset.
     */
    var leftView = -1
    var rightView = -1

    private var spacingMult: Float = 1f
    private var spacingAdd: Float = 0f

    /**
     * Volatile state shared by onLayout, onDraw and onMeasure. It marks that a newline was added
     * and the height must be measured again.
     */
    @Volatile
    private var currentState: LayoutState = LayoutState.NORMAL

    private enum class LayoutState {
        NORMAL,
        DRAW_PENDING
    }

    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AutoSplitTextView,
                0, 0
        ).apply {
            try {
                constrainLayoutType = getInteger(R.styleable.AutoSplitTextView_layout_constraint_type, CONSTRAINT_LAYOUT_BREAK_LINE)
                rightView = getResourceId(R.styleable.AutoSplitTextView_layout_constraint_toLeftOf, -1)
                leftView = getResourceId(R.styleable.AutoSplitTextView_layout_constraint_toRightOf, -1)
            } finally {
                recycle()
            }
        }

        // Break-line mode must allow several lines so the added newline shows.
        if (constrainLayoutType == CONSTRAINT_LAYOUT_BREAK_LINE) {
            ellipsize = null
            isSingleLine = false
        } else {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            isSingleLine = true
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // constraint break line / auto split view
        if (constrainLayoutType == CONSTRAINT_LAYOUT_BREAK_LINE) {
            val text = text
            // The startsWith check keeps later layout passes from adding a second newline.
            if (!text.startsWith("\n") && leftView != -1 && findView(leftView).right >= left) {
                this.text = "\n" + text
                currentState = LayoutState.DRAW_PENDING
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (currentState == LayoutState.DRAW_PENDING) {
            // For example, an EXACTLY spec of 500 gives 500 whatever the current width is.
            val measuredWidth = View.resolveSize(width, widthMeasureSpec)

            val txt = text
            val paint = paint
            val measuredHeight = getTextHeight(txt, paint, width, textSize)

            // The measured text height already includes the line added by the leading newline.
            setMeasuredDimension(measuredWidth, measuredHeight)
            currentState = LayoutState.NORMAL
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (currentState == LayoutState.DRAW_PENDING) {
            requestLayout()
            invalidate()
        }
    }

    private fun findView(id: Int): View {
        val parent: ViewGroup = parent as ViewGroup
        // Searches direct siblings first, then falls back to a search from the root view.
        return parent.childViews.find { it.id == id } ?: rootView.findViewById<View>(id)
    }

    /**
     * Lays the text out at the given width with this view's spacing and font padding, so the
     * height covers every wrapped line.
     */
    private fun getTextHeight(source: CharSequence, paint: TextPaint, width: Int,
                              textSize: Float): Int {

        // Create a static layout with the text available
        val textPaint: TextPaint = TextPaint(paint)
        textPaint.textSize = textSize

        val staticLayout = StaticLayout(
                source,
                textPaint,
                width,
                Layout.Alignment.ALIGN_NORMAL,
                spacingMult,
                spacingAdd,
                this.includeFontPadding)
        return staticLayout.height
    }
}
