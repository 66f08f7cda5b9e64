/*
 * Exposes the fragment's onBackPressed as a zero-argument function; invoke casts the bound
 * receiver, so a null or non-SavedSearchFragment receiver throws.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SavedSearchFragment.onBackPressed]. */
@Instrumented
internal class SavedSearchOnBackPressed(fragment: Any?) : FunctionReferenceImpl(
  0, fragment, SavedSearchFragment::class.java, "onBackPressed", "onBackPressed()V", 0
), Function0<Any?> {
  override fun invoke() {
    (receiver as SavedSearchFragment).onBackPressed()
  }
}
