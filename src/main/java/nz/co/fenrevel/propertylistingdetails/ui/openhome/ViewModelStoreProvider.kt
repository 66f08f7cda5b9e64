/*
 * Returns the ViewModelStore of the lazily held owner; the first call initialises ownerDelegate,
 * and later calls reuse that owner.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
