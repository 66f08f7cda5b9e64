package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

internal suspend fun PropertyHomePageViewModel.getMcatForRecentSearch(recentSearchItem: RecentSearchItem): String? {
    // A recent search without a category falls back to category id 0
    return categoryManager.getCategoryOrNullByIdSuspending(
        recentSearchItem.getCategory()?.let {
            // Throws NumberFormatException if the category is not a decimal integer; only a null
            // category falls back to 0.
            Integer.parseInt(it)
        } ?: 0
    )?.mcat
}
