/*
 * Lays out a search bar in code. The constructor builds a horizontal row of a search icon, a
 * single-line input and a menu icon, and adds that row to this frame. Each colour property stores
 * its value and pushes it straight to the matching child, so setting one restyles the view at
 * once.
 */
package nz.norbenex.floatingsearchview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A search bar floating over the screen: a search icon, the query input and a menu icon. The
 * colour properties restyle its parts; suggestionsTextColor is kept for the suggestion rows.
 */
open class FloatingSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Both icons are platform drawables created with the view. From outside, only their tint can
     * be changed, through the colour properties.
     */
    private val leftAction = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_search) }
    private val menuView = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_more) }

    /** The query input. */
    val searchInput = EditText(context).apply { isSingleLine = true; background = null }

    /**
     * setColorFilter with an int tints the whole icon in that colour. The initial 0 is never
     * applied, because the setter runs only on assignment.
     */
    var leftActionIconColor: Int = 0
        set(value) {
            field = value
            leftAction.setColorFilter(value)
        }

    var menuItemIconColor: Int = 0
        set(value) {
            field = value
            menuView.setColorFilter(value)
        }

    var hintTextColor: Int = 0
        set(value) {
            field = value
            searchInput.setHintTextColor(value)
        }

    var viewTextColor: Int = 0
        set(value) {
            field = value
            searchInput.setTextColor(value)
        }

    var suggestionsTextColor: Int = 0

    init {
        addView(
            LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                addView(leftAction)
                // Width 0 with weight 1 lets the input take all the width left between the two
                // icons.
                addView(searchInput, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(menuView)
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT),
        )
    }
}
