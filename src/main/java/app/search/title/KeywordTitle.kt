package app.search.title

import android.content.res.Resources
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle

/**
 * The title of the keyword search, search API 2.
 */
class KeywordTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
) : AbstractTitle(2, categoryManager, searchInfoManager, resources)
