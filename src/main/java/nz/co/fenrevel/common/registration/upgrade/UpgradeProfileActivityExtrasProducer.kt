/*
 * Supplies CreationExtras for view model creation: the wrapped producer's result when one is
 * given, otherwise the activity's default extras. Being a function object, it fits where a
 * producer lambda is expected.
 */
package nz.co.fenrevel.common.registration.upgrade

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UpgradeProfileActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
