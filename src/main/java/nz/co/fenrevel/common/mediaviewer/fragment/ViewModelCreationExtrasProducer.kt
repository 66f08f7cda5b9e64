/*
 * Supplies CreationExtras for building a ViewModel. An explicit producer wins. Otherwise the owner
 * is resolved and its default extras are used when it has a default factory, else
 * CreationExtras.Empty.
 */
package nz.co.fenrevel.common.mediaviewer.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved here only when no explicit producer was given.
            val currentOwner = ownerDelegate.value
            val hasFactory = currentOwner as? HasDefaultViewModelProviderFactory
            if (hasFactory != null)
                hasFactory.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }

}
