/*
 * Turns failed registration API calls into one OK dialog. HTTP error responses get a message that
 * ErrorUtil extracts with the shared ObjectMapper, and thrown errors get a generic message. Both
 * paths end in showDialog, which runs the optional onAction once the dialog closes.
 */
package nz.co.fenrevel.property.feature.base.registration

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.util.ErrorUtil
import retrofit2.Response

class RegistrationErrorHandler(private val objectMapper: ObjectMapper) : ApiErrorHandler {
    override fun handleApiError(response: Response<*>,
                                activity: AppCompatActivity,
                                onAction: (() -> Unit)?) {
        val errorMessage = ErrorUtil.getErrorMessageFromAPIResponse(objectMapper, response, activity)
        showDialog(activity, errorMessage, onAction)
    }

    override fun handleError(throwable: Throwable,
                             activity: AppCompatActivity,
                             onAction: (() -> Unit)?) {
        val errorMessage = ErrorUtil.getGenericErrorMessage(throwable, activity)
        showDialog(activity, errorMessage, onAction)
    }

    private fun showDialog(activity: AppCompatActivity, message: String, onAction: (() -> Unit)?) {
        MaterialDialog.Builder(activity)
                .content(message)
                .positiveText(R.string.button_ok)
                .dismissListener { onAction?.invoke() }
                .show()
    }
}
