/*
 * Chooses where category data is loaded from by checking conditions in order, and the first match
 * wins. For example, a null searchInfo gives DB_ONLY. A blank deal_promotion_id falls through to
 * the later checks. A customised search_string gives API_FIRST, and anything else gives DB_FIRST.
 */
package nz.co.fenrevel.feature.search.ui.refine.category.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.ui.refine.category.domain.LoadingMode
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class LoadingModeResolver {
    fun getLoadingMode(searchInfo: SearchInfo<SearchResponse>?, mcat: String?): LoadingMode {
        val searchString = searchInfo?.parameters?.get("search_string")
        return when {
            searchInfo == null ->
                LoadingMode.DB_ONLY

            // The mcat prefix is checked before searchInfo.category, so a matching mcat gives
            // PROPERTY_HACK whatever the category is.
            mcat != null && mcat.startsWith("0350-") -> {
                LoadingMode.PROPERTY_HACK
            }

            searchInfo.category == "2975-" -> // property
                LoadingMode.PROPERTY_HACK

            searchInfo.parameters["deal_promotion_id"]?.value.isNullOrBlank().not() ->
                LoadingMode.API_ONLY

            searchString?.hasValueBeenCustomised() == true -> {
                LoadingMode.API_FIRST
            }

            else -> LoadingMode.DB_FIRST
        }
    }
}
