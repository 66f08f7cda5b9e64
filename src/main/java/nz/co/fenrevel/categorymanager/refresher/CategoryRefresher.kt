/*
 * Declares suspending calls that refresh categories, either only when needed or on demand with a
 * forced API update.
 */
package nz.co.fenrevel.categorymanager.refresher

import android.content.Context

public interface CategoryRefresher {
    public suspend fun refreshCategoriesIfNeeded(context: Context?)

    public suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean)
}
