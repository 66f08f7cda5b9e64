/*
 * Turns an untyped owner producer into one typed as ViewModelStoreOwner.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.lifecycle.ViewModelStoreOwner
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner

}
