/*
 * Zero-argument producer that calls ownerProducer on every invocation and casts the result, so a
 * non-owner result throws ClassCastException at call time.
 */
package nz.co.fenrevel.propertylistingdetails.ui.openhome

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
