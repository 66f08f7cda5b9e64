/*
 * Converts a category identifier into analytics parameters: four category levels from the top
 * down, plus a business line. The category's ancestors are walked to the root. Names are mapped
 * through categoryLevel1Names, and the path is padded to four entries.
 */
package nz.co.fenrevel.common.analytics.util

import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

internal object MappingUtils {

    suspend fun getCategoryAnalytics(manager: CategoryManager, mcat: String?): Pair<Map<String, String>, AreaOfBusiness?> = coroutineScope {
        val category = mcat?.let {
            manager.getCategoryByMcat(mcat).blockingGet()
        }

        val categoryPath = ArrayList<String>(4)
        var currentCategory = category

        // Inserting at the front keeps the top level at index 0. A category with id 0 ends the
        // walk and is never added. For example, A > B > C gives [A, B, C, ""].
        while (currentCategory != null && currentCategory.id != 0) {
            categoryPath.add(0, currentCategory.name.categoryLevel1Names())
            currentCategory = manager.getParentCategoryOrNullByIdSuspending(currentCategory.parentId)
        }

        // Pad so that all four category levels are present.
        while (categoryPath.size < 4) {
            categoryPath.add("")
        }

        // A missing or root category counts as ALL. A category with a non-ALL area keeps it.
        // Otherwise the result is null, and business_line becomes empty.
        val areaOfBusiness: AreaOfBusiness? = when {
            category == null || category.isRoot -> AreaOfBusiness.ALL
            category.areaOfBusiness != AreaOfBusiness.ALL -> category.areaOfBusiness
            else -> null
        }

        return@coroutineScope mapOf(
                Pair("category_level1", categoryPath[0]),
                Pair("category_level2", categoryPath[1]),
                Pair("category_level3", categoryPath[2]),
                Pair("category_level4", categoryPath[3]),
                Pair("business_line", areaOfBusiness?.toString().orEmpty())
        ) to areaOfBusiness
    }

    suspend fun getCategoryAnalytics(manager: CategoryManager, listing: Listing): Pair<Map<String, String>, AreaOfBusiness?> = coroutineScope {
        return@coroutineScope getCategoryAnalytics(manager, listing.category)
    }
}
