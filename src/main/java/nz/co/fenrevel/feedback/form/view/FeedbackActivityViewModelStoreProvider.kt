/*
 * Hands out the given activity's ViewModelStore each time it is invoked, as a no-argument
 * function.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FeedbackActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
