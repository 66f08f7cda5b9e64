package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager

/**
 * The title of search API 10, labelled "Land".
 */
class PropertyLandTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : ConfiguredTitle(10, "Land", categoryManager, searchInfoManager, resources, propertySearchConfig)
