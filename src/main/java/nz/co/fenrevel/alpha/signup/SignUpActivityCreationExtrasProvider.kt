/*
 * Function object that supplies ViewModel creation extras, taking them from the given producer
 * when possible and otherwise from the activity's defaults.
 */
package nz.co.fenrevel.alpha.signup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class SignUpActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's defaults when the producer is null and also when it returns
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
