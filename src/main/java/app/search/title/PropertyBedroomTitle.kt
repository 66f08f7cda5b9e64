package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager

/**
 * The title of search API 6, labelled "Bedrooms".
 */
class PropertyBedroomTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : ConfiguredTitle(6, "Bedrooms", categoryManager, searchInfoManager, resources, propertySearchConfig)
