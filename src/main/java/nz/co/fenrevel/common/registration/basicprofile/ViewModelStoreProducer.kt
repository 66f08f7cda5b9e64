/*
 * Hands ViewModelLazy the activity's ViewModelStore, read at each call, so view models are kept
 * across configuration changes.
 */
package nz.co.fenrevel.common.registration.basicprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
