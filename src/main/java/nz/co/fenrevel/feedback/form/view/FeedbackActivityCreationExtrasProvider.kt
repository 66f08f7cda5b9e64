/*
 * Supplies ViewModel creation extras as a no-argument function, using the given producer's result
 * when it is non-null and otherwise the activity's defaults.
 */
package nz.co.fenrevel.feedback.form.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FeedbackActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
