/*
 * Turns registration failures, either an unsuccessful Retrofit response or a thrown exception,
 * into a message through Alertables and shows it in an OK-only dialog on the given activity. Both
 * entry points resolve the text with the activity's resources and then share one private path,
 * which attaches the optional callback and shows the dialog under a fixed fragment tag.
 */
package nz.co.fenrevel.property.feature.app.feature.registration

import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import retrofit2.Response

@Instrumented
class RegistrationErrorHandler(private val alertables: Alertables) :
    ApiErrorHandler {
    override fun handleApiError(response: Response<*>, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        showDialog(activity, alertables.fromResponse(response).message(activity.resources), onAction)
    }

    override fun handleError(throwable: Throwable, activity: AppCompatActivity, onAction: (() -> Unit)?) {
        showDialog(activity, alertables.fromThrowable(throwable).message(activity.resources), onAction)
    }

    private fun showDialog(activity: AppCompatActivity, message: String, onAction: (() -> Unit)?) {
        // A null onAction becomes an empty lambda, so a listener is always set; it ignores both
        // listener arguments, so onAction runs whenever GenericDialog calls it.
        GenericDialog.newInstance(
            activity,
            GenericDialog.DialogType.OK,
            null,
            message
        ).doOnDismiss(onAction ?: {}).show(
            activity.supportFragmentManager,
            TAG_REGISTRATION_ERROR_DIALOG
        )
    }

    /**
     * apply returns the same dialog, which lets the listener setup chain straight into show.
     */
    private fun GenericDialog.doOnDismiss(listener: () -> Unit) = apply {
        setListener { _, _ -> listener() }
    }

    companion object {
        private const val TAG_REGISTRATION_ERROR_DIALOG = "tag_registration_error_dialog"
    }
}
