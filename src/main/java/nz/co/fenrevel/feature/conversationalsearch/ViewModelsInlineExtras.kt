/*
 * Builds a producer of CreationExtras that is evaluated anew on each call, using the explicit
 * producer's non-null result first.
 */
package nz.co.fenrevel.feature.conversationalsearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun viewModelsInlineExtras(
    extrasProducer: (() -> CreationExtras?)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras = {
    // Explicit extras win; otherwise fall back to the owner's defaults, or empty extras.
    extrasProducer?.invoke() ?: run {
        // Reading the Lazy here resolves the owner only when no explicit extras were produced.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
