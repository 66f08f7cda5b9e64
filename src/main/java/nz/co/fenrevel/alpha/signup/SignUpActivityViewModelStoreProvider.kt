/*
 * Function object that returns the activity's ViewModelStore when invoked. ViewModels resolved
 * through it are therefore scoped to that activity.
 */
package nz.co.fenrevel.alpha.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SignUpActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
