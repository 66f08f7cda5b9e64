/*
 * Resolves the view model store from a lazily obtained owner, so the owner is not created until a
 * store is first requested.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Reading lazy.value creates the owner on the first call, and later calls reuse it.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
