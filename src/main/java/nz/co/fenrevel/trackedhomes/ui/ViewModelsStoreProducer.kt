/*
 * Resolves the ViewModelStore from a lazily supplied owner; the first invoke() forces
 * ownerDelegate, and each call re-reads viewModelStore from that owner rather than caching it.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelsStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
