/*
 * Returns the ViewModelStore of an owner that is resolved lazily, on first invocation rather than
 * at construction.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
@PublishedApi
internal class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
