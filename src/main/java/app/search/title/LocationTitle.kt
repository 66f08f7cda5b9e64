package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle

/**
 * The title of the location search, search API 3.
 */
class LocationTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
) : AbstractTitle(3, categoryManager, searchInfoManager, resources)
