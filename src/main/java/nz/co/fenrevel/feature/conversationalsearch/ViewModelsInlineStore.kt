/*
 * Returns a producer that resolves the lazy owner on first use and reads its viewModelStore on
 * each call.
 */
package nz.co.fenrevel.feature.conversationalsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun viewModelsInlineStore(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { ownerDelegate.value.viewModelStore }
