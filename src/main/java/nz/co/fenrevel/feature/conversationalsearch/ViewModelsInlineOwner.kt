/*
 * Wraps an owner producer in a lambda that calls it on each invocation.
 */
package nz.co.fenrevel.feature.conversationalsearch

import androidx.lifecycle.ViewModelStoreOwner

fun viewModelsInlineOwner(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    { ownerProducer() }
