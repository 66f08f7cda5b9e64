/*
 * Converts a Category into analytics parameters by passing its mcat to
 * MappingUtils.getCategoryAnalytics and keeping only the map half of the returned pair.
 */
package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.util.MappingUtils

internal class CategoryTypeMapper(private val categoryManager: CategoryManager): TypeMapper {
    override val type: Class<*> = Category::class.java

    override suspend fun toParameterMap(value: Any?): Map<String, Any?> {
        (value as Category).let {
            val mcat = it.mcat
            return MappingUtils.getCategoryAnalytics(categoryManager, mcat).first
        }
    }
}
