/*
 * Turns a SavedSearchItem into analytics parameters resolved from its saved search's category.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem

/**
 * The category levels and business line of a saved search tapped on the home screen.
 */
internal class SavedSearchItemTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {
    override val type: Class<*> = SavedSearchItem::class.java

    /**
     * The cast relies on the caller having matched type. Only the first element of the resolved
     * pair is used, and a null result yields an empty map.
     */
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
        mappingUtils.getCategoryAnalytics(categoryManager, (value as SavedSearchItem).savedSearch.category)?.first.orEmpty()
}
