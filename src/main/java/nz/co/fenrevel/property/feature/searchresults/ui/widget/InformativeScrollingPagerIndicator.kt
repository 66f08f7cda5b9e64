package nz.co.fenrevel.property.feature.searchresults.ui.widget

import android.content.Context
import android.util.AttributeSet
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * A [ScrollingPagerIndicator] that also keeps track of the current page.
 */
class InformativeScrollingPagerIndicator @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ScrollingPagerIndicator(context, attrs, defStyleAttr) {

    /**
     * The currently displayed page.
     */
    var currentPage = 0
        private set

    /**
     * Listener for a page change.
     */
    var onPageChanged: ((from: Int, to: Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float) {
        super.onPageScrolled(position, positionOffset)

        // Fires only when the reported position differs, so repeated scroll callbacks within one
        // page never notify; the first call at position 0 is silent.
        if (currentPage != position) {
            onPageChanged?.invoke(currentPage, position)
        }

        // Updated after notifying, so the listener receives the old page as "from".
        currentPage = position
    }
}
