package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager

/**
 * The title of search API 8, labelled "Parking".
 */
class PropertyParkingTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : ConfiguredTitle(8, "Parking", categoryManager, searchInfoManager, resources, propertySearchConfig)
