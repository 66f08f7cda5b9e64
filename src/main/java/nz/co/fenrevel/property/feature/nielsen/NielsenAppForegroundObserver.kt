/*
 * Calls NielsenSdk.loadForegroundMetadata on every ON_RESUME of whichever lifecycle this observer
 * is added to.
 */
package nz.co.fenrevel.property.feature.nielsen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NielsenAppForegroundObserver(
    private val nielsenSdk: NielsenSdk
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        nielsenSdk.loadForegroundMetadata()
    }
}
