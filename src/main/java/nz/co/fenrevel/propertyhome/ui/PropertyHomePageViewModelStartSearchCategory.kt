/*
 * Resolves the category from the first category's mcat; categories must be non-empty, as first()
 * throws.
 */
package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.categorymanager.api.model.Category

internal suspend fun PropertyHomePageViewModel.findCategoryForStartSearch(state: PropertyHomeState): Category? {
    return categoryManager.getCategoryByMcatSuspending(state.categories.first().mCat)
}
