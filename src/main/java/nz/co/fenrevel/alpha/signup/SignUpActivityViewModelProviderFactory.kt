/*
 * Function object that returns the activity's default ViewModelProvider.Factory. Each invoke reads
 * the factory from the activity at that moment, rather than capturing it once.
 */
package nz.co.fenrevel.alpha.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SignUpActivityViewModelProviderFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
