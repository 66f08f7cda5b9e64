/*
 * Property reference to ManageSavedSearchesState.savedSearches, so generic code can read that
 * field from a state object.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.PropertyReference1Impl

@Instrumented
private object SavedSearchesReference : PropertyReference1Impl(
    ManageSavedSearchesState::class.java, "savedSearches", "getSavedSearches()Lnz/co/fenrevel/chassis/Async;", 0
    ) {
  /**
   * The unchecked cast throws ClassCastException for any other receiver type.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as ManageSavedSearchesState).savedSearches
  }

}
