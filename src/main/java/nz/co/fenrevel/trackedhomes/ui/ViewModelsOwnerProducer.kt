/*
 * Adapts a plain () -> ViewModelStoreOwner into a Lambda subclass; nothing is cached, so
 * ownerProducer runs again on each invoke() and its result is returned as is.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Returns the [ViewModelStoreOwner] supplied by the given producer.
 */
@Instrumented
class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0),
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
