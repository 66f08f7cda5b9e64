package nz.co.fenrevel.propertyhome.ui

import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

internal suspend fun PropertyHomePageViewModel.getMcatForRecentSearch(recentSearchItem: RecentSearchItem): String? {
    // A recent search without a category, or with one that is not a decimal integer, falls back
    // to category id 0
    return categoryManager.getCategoryOrNullByIdSuspending(
        recentSearchItem.getCategory()?.toIntOrNull() ?: 0
    )?.mcat
}
