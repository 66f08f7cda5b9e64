/*
 * Reuses the rental search setup, changing only the category it reports and passing its
 * dependencies straight to SearchInfoRental.
 */
package nz.co.fenrevel.search.info

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.wrapper.api.SearchApi

@Instrumented
class SearchInfoCarPark(
    categoryManager: CategoryManager,
    searchApi: SearchApi,
    resources: Resources
) : SearchInfoRental(categoryManager, searchApi, resources) {
    /**
     * Replaces the parent's category with this fixed hyphen-separated id, trailing hyphen
     * included.
     */
    override fun getCategory() = "0350-5748-8945-"
}
