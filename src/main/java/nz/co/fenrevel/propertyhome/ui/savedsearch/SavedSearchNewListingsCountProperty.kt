/*
 * Reads savedSearchNewListingsCounts from a PropertyHomeState as a property reference; get casts
 * its receiver, so a null or other receiver type throws.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl
import nz.co.fenrevel.propertyhome.ui.PropertyHomeState

@Instrumented
internal object SavedSearchNewListingsCountProperty : PropertyReference1Impl(
  PropertyHomeState::class.java,
  "savedSearchNewListingsCounts",
  "getSavedSearchNewListingsCounts()Ljava/util/List;",
  0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PropertyHomeState).savedSearchNewListingsCounts
  }
}
