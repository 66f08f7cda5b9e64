/*
 * Declares the search helpers that tell category kinds apart and read a member id from intent
 * data; FenreVelSearchUtil implements it.
 */
package nz.co.fenrevel.searchutil.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
interface SearchUtil {

  fun isClassifiedsCategory(category: Category?): Boolean

  fun getSearchAreaOfBusiness(category: Category): AreaOfBusiness?

  fun getMemberId(intentData: String): String
}
