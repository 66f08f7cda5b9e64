/*
 * Exposes the fragment's onSavedSearchListingVisibleItemsChange as a two-argument function,
 * forwarding both Int arguments in order to the bound receiver, which must be a
 * SavedSearchFragment or the cast in invoke throws.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [SavedSearchFragment.onSavedSearchListingVisibleItemsChange]. */
@Instrumented
internal class SavedSearchVisibleItemsChange(fragment: Any?) : FunctionReferenceImpl(
  2,
  fragment,
  SavedSearchFragment::class.java,
  "onSavedSearchListingVisibleItemsChange",
  "onSavedSearchListingVisibleItemsChange(II)V",
  0
), Function2<Int, Int, Any?> {
  override fun invoke(first: Int, second: Int) {
    (receiver as SavedSearchFragment).onSavedSearchListingVisibleItemsChange(first, second)
  }
}
