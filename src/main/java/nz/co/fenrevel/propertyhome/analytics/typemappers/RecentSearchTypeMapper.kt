/*
 * Turns a RecentSearchItem into analytics parameters, using getMCat and the shared
 * PropertyMappingUtils category lookup.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.recentsearch.api.helper.getMCat
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

/**
 * The category levels and business line of a recent search tapped on the home screen.
 */
internal class RecentSearchTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {
    override val type: Class<*> = RecentSearchItem::class.java

    /**
     * The cast assumes the caller matched type first; any other value throws ClassCastException.
     * Only the pair's first element is kept, and an unresolved category gives an empty map.
     */
    override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
        mappingUtils.getCategoryAnalytics(categoryManager, (value as RecentSearchItem).getMCat())?.first.orEmpty()
}
