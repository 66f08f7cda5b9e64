package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle

/**
 * The title of the category browse, search API 13.
 */
class CategoryBrowseTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
) : AbstractTitle(13, categoryManager, searchInfoManager, resources)
