/*
 * Search title that passes its dependencies unchanged to AbstractTitle, together with the fixed
 * first argument 15. It adds no members of its own, so all of its behaviour comes from
 * AbstractTitle.
 */
package app.search.title

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.title.AbstractTitle

@Instrumented
class CategoryTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    ) : AbstractTitle(15, categoryManager, searchInfoManager, resources)
