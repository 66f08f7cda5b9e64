package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager

/**
 * The title of search API 7, labelled "Bathrooms".
 */
class PropertyBathroomTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : ConfiguredTitle(7, "Bathrooms", categoryManager, searchInfoManager, resources, propertySearchConfig)
