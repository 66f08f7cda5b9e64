/*
 * Supplies the CreationExtras for creating a view model, choosing between an explicit producer and
 * the owner's defaults. Because the producer returns non-null extras, the fallback runs only when
 * extrasProducer itself is null.
 */
package nz.co.fenrevel.trackedhomes.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    // Explicit extras win; otherwise fall back to the owner's defaults, or empty extras.
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // Reading ownerDelegate.value here initializes the lazy owner on first use; with an
        // explicit producer the owner is never touched.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Used for owners without a default factory.
            CreationExtras.Empty
        }
    }
}
