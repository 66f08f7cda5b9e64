/*
 * Implements CategoryRefresher with empty bodies, so both calls return at once without using the
 * context or refreshing anything.
 */
package nz.co.fenrevel.categorymanager.refresher

import android.content.Context

public class NoOpCategoryRefresher : CategoryRefresher {
    override suspend fun refreshCategoriesIfNeeded(context: Context?) {
        // No-op
    }

    override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean) {
        // No-op
    }
}
