/*
 * Declares a suspend lookup that turns an optional category string into analytics pairs and an
 * optional area of business.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers.util

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

internal interface PropertyMappingUtils {

    suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        mcat: String?
    ): Pair<Map<String, String>, AreaOfBusiness?>?
}
