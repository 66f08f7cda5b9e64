package nz.co.fenrevel.feature.search.ui.layout

import android.graphics.Rect

/**
 * Lets a view holder choose its own inset for the grid decorator.
 */
interface StaggeredLayoutInsetProvider {
    /**
     * The inset to be applied if the card is in a vertical layout of 1 column.
     */
    fun itemInset(): Rect

    /**
     * The inset to be applied if the card is in any grid layout (more than 1 column).
     * Often you can just return `null` and the caller will receive a suitable default.
     */
    fun gridItemInset(): Rect? = null
}
