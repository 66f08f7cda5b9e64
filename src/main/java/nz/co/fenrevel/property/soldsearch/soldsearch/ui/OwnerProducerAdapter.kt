/*
 * Wraps a function that produces a view model store owner, and calls that function again on each
 * invocation.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OwnerProducerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
