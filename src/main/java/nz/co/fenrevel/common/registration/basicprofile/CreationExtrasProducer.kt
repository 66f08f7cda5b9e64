/*
 * Supplies CreationExtras for ViewModelLazy: the given producer's result when one is passed,
 * otherwise the activity's default extras, read at each call.
 */
package nz.co.fenrevel.common.registration.basicprofile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
