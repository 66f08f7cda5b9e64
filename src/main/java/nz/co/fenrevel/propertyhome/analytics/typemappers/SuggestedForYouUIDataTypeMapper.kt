/*
 * Builds analytics parameters for a tapped suggested listing: its listing id plus the resolved
 * category parameters.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

/**
 * The listing id and the category levels of a suggested listing tapped on the home screen.
 */
internal class SuggestedForYouUIDataTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {
    override val type: Class<*> = SuggestedForYouUIData::class.java

    override suspend fun toParameterMap(value: Any?): Map<String, Any?> {
        val data = value as SuggestedForYouUIData
        // listing_id is always present. The category entries are added with +, so a same-named key
        // in the category map would replace it, and a null lookup result adds nothing.
        return mapOf("listing_id" to data.listingId) +
            mappingUtils.getCategoryAnalytics(categoryManager, data.listing?.category)?.first.orEmpty()
    }
}
