package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle

/**
 * A property search title: the search API id, a label naming the search, and the property search
 * config.
 */
abstract class ConfiguredTitle(
    searchApi: Int,
    label: String,
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : AbstractTitle(searchApi, categoryManager, searchInfoManager, resources)
