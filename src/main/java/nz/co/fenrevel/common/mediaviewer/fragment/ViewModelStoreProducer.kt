/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call
 * and reused by later calls.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
