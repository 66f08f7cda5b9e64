/*
 * Search title that passes the fixed arguments 4 and "Property" to ConfiguredTitle, followed by
 * its dependencies and the property search config. It adds no members, so its behaviour is
 * entirely that of ConfiguredTitle.
 */
package app.search.title

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.search.info.api.SearchInfoManager

@Instrumented
class PropertyTitle(
    categoryManager: CategoryManager,
    searchInfoManager: SearchInfoManager,
    resources: Resources,
    propertySearchConfig: PropertySearchConfig,
) : ConfiguredTitle(
        4,
        "Property",
        categoryManager,
        searchInfoManager,
        resources,
        propertySearchConfig,
    )
