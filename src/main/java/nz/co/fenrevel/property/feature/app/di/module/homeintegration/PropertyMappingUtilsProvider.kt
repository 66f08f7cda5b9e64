/*
 * Implements PropertyMappingUtils by forwarding each call to the shared MappingUtils helper with
 * the same arguments and returning its result unchanged, including a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.util.MappingUtils
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
internal class PropertyMappingUtilsProvider : PropertyMappingUtils {
    /**
     * Suspends only as long as MappingUtils.getCategoryAnalytics does. The pair holds the
     * analytics map and an optional area of business.
     */
    override suspend fun getCategoryAnalytics(
        manager: CategoryManager,
        mcat: String?
    ): Pair<Map<String, String>, AreaOfBusiness?>? {
        return MappingUtils.getCategoryAnalytics(manager, mcat)
    }
}
