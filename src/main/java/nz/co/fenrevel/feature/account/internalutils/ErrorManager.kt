/*
 * Turns a failed API call into a message for the user and shows it in one shared GenericDialog on
 * the given activity. handleWrapperApiError chooses where the message comes from: the parsed error
 * body when a Response exists, otherwise connectivity-based text from the companion helpers. A 401
 * status also makes the dialog button call requireLogin. displayErrorDialog dismisses any visible
 * dialog held in errorDialog, then shows the new one at once or, if the activity is paused, waits
 * for ON_RESUME through a lifecycle observer and the showOnResume flag.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.IOException
import java.net.HttpURLConnection
import nz.co.fenrevel.common.R
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.interfaces.callback.OnErrorCallback
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.RootModel
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

/**
 * Class that manages displaying error dialogs.
 *
 * @deprecated Should not be used.
 */
@Deprecated("")
@Instrumented
public enum class ErrorManager {
    /**
     * The only constant, so errorDialog and showOnResume are shared by every caller.
     */
    INSTANCE;

    /**
     * A coarse network class used only by the companion to pick message strings.
     */
    private enum class ConnectionType {
        NOT_CONNECTED, WIFI, OTHER_CONNECTION
    }

    /**
     * Holds the dialog built last; each display replaces it, after dismissing the old one if it is
     * still visible.
     */
    private var errorDialog: GenericDialog? = null
    /**
     * True while a built dialog waits for the activity to resume; the resume observer clears it
     * before showing.
     */
    private var showOnResume = false

    public fun handleWrapperApiError(
        wrapper: FenreVelWrapper,
        response: Response<*>?,
        error: Throwable?,
        baseFenreVelActivity: BaseFenreVelActivity
    ) {
        // Overload that passes no listener, no callback and an empty title.
        handleWrapperApiError(wrapper, response, error, baseFenreVelActivity, null, null, "")
    }

    /**
     * Handles a wrapper exception, displaying an appropriate error message to the user.
     *
     * @param wrapper              The Android API wrapper
     * @param response             The Android API response object
     * @param error                The error, if any
     * @param baseFenreVelActivity  The current activity. Used to display a dialog to the user.
     */
    public fun handleWrapperApiError(
        wrapper: FenreVelWrapper,
        response: Response<*>?,
        error: Throwable?,
        baseFenreVelActivity: BaseFenreVelActivity?,
        dialogListener: GenericDialogListener?,
        callback: OnErrorCallback?,
        tag: String?
    ) {
        // With no activity nothing can be shown, so the method returns before logging the error or
        // calling the callback.
        if (baseFenreVelActivity == null) {
            LogUtil.log(Log.WARN, TAG, "Cannot display error because context is null.")
            return
        }
        if (error != null) {
            LogUtil.logException(Log.WARN, TAG, error)
        }
        var shouldForceLogout = false
        // Only HTTP 401 forces logout; a null response gives a null code, which never equals 401.
        if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Unauthorized
            shouldForceLogout = true
        }
        val errorMessage: String
        // A response takes priority even when error is set too; for example, a 500 response with
        // an exception gives text parsed from the body, not the connectivity message.
        errorMessage = if (response != null) {
            // Parse errors from Response
            Companion.getErrorMessageFromAPIResponse(
                wrapper.getObjectMapper(),
                response,
                baseFenreVelActivity.activity
            )
        } else if (error != null) {
            Companion.getGenericErrorMessage(error, baseFenreVelActivity.activity)
        } else {
            Companion.getGenericErrorMessage(baseFenreVelActivity.activity)
        }
        displayErrorDialog(
            Exception(errorMessage),
            null,
            shouldForceLogout,
            baseFenreVelActivity,
            dialogListener,
            tag
        )
        // The callback gets the original exception when error is an Exception. Otherwise,
        // including null or a non-Exception Throwable, it gets a new Exception carrying the
        // displayed message.
        callback?.onErrorShown(if (error is Exception) error else Exception(errorMessage))
    }

    private fun displayErrorDialog(
        error: Throwable,
        debugMsg: String?,
        forceLogout: Boolean,
        context: BaseFenreVelActivity?,
        listener: GenericDialogListener?,
        titleMsg: String?
    ) {
        if (errorDialog != null) {
            if (errorDialog!!.isVisible) {
                errorDialog!!.dismissAllowingStateLoss()
            }
        }
        // A listener from the caller wins even on a 401, so in that case requireLogin is not wired
        // to the dialog.
        val dialogListener: GenericDialogListener? = listener ?: if (forceLogout) {
            GenericDialogListener { _, _ ->
                context?.requireLogin()
            }
        } else null

        LogUtil.logException(Log.WARN, TAG, error)
        var errorMessage = error.message
        // An empty message falls back to the generic API error string.
        if (StringUtil.isEmpty(errorMessage)) {
            errorMessage = context!!.activity.resources.getString(R.string.error_generic_api)
        }
        errorDialog = GenericDialog.newInstance(
            context!!.activity,
            GenericDialog.DialogType.OK,
            dialogListener,
            null,
            errorMessage,
            debugMsg,
            titleMsg,
            false
        )
        errorDialog!!.setBackButtonDismisses()
        // While paused the dialog is stored and showOnResume set; it is shown when the activity
        // next resumes.
        if (context.isPaused) {
            // The flag and the observer defer showing; the dialog already stored in errorDialog is
            // what gets shown later.
            showOnResume = true
            val activity = context.activity
            // The observer removes itself on ON_RESUME or ON_DESTROY, so it acts at most once and
            // does not outlive the activity.
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        source.lifecycle.removeObserver(this)
                        // Because the flag is shared, if two paused errors each register an
                        // observer, the first resume clears it and the later observers skip
                        // showing; only the dialog built last appears.
                        if (showOnResume) {
                            showOnResume = false
                            showErrorDialog(activity.supportFragmentManager, true)
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        } else {
            val fm = context.activity.supportFragmentManager
            showErrorDialog(fm, true)
        }
    }

    private fun showErrorDialog(manager: FragmentManager, show: Boolean) {
        // Both callers pass show as true; a dialog that is already visible is not shown again.
        if (show && errorDialog != null && !errorDialog!!.isVisible) {
            // Any fragment already under the shared tag is dismissed first, so only one
            // genericDialog stays attached to the manager.
            val fragment = manager.findFragmentByTag("genericDialog") as DialogFragment?
            if (fragment != null) {
                fragment.dismissAllowingStateLoss()
            }
            errorDialog!!.show(manager, "genericDialog")
        }
    }

    @Instrumented
    public companion object {
        private val TAG = ErrorManager::class.java.name

        /**
         * On Wi-Fi this gives the problem-talking text plus a space and the public Wi-Fi hint.
         * With no connection, the no-connection text replaces it. On other networks, the
         * problem-talking text is returned alone.
         */
        public fun getGenericErrorMessage(context: Context): String {
            var genericError = context.getString(R.string.error_problem_talking)
            val connectionType = getConnectionType(context)
            if (connectionType == ConnectionType.WIFI) {
                genericError += " " + context.getString(R.string.error_public_wifi)
            } else if (connectionType == ConnectionType.NOT_CONNECTED) genericError = context.getString(R.string.error_no_connection)
            return genericError
        }

        private fun getConnectionType(context: Context): ConnectionType {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo or one that is not connected counts as NOT_CONNECTED; any
            // connected type other than TYPE_WIFI counts as OTHER_CONNECTION.
            return if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) ConnectionType.WIFI else ConnectionType.OTHER_CONNECTION
            } else ConnectionType.NOT_CONNECTED
        }

        /**
         * Connectivity is checked before the error type, so an HttpException while offline still
         * gives the connection-unavailable string. Two of the strings come from the feature
         * module's R class and one from the common R class.
         */
        public fun getGenericErrorMessage(error: Throwable, context: Context): String {
            return context.getString(
                if (getConnectionType(context) == ConnectionType.NOT_CONNECTED) {
                    nz.co.fenrevel.feature.account.R.string.connection_unavailable
                } else if (error is HttpException) {
                    R.string.error_problem_talking
                } else {
                    nz.co.fenrevel.feature.account.R.string.error_generic
                }
            )
        }

        public fun getErrorMessageFromAPIResponse(
            objectMapper: ObjectMapper,
            response: Response<*>,
            context: Context
        ): String {
            var errorModel: RootModel? = null
            // A parse failure is logged and leaves errorModel null, so the choice falls through to
            // the status and body checks below.
            if (response.errorBody() != null) {
                try {
                    errorModel = objectMapper.readValue(
                        response.errorBody()!!.byteStream(),
                        GenericResponse::class.java
                    )
                } catch (e: IOException) {
                    LogUtil.logException(Log.WARN, TAG, e)
                }
            }
            var error: String? = null
            // The order of priority is: the nested error's userDescription, then the top-level
            // errorDescription, then the 503 service-unavailable text, then the success body's
            // description, then the generic connectivity message. For example, a 503 whose error
            // body cannot be parsed gives the service-unavailable string.
            if (errorModel != null && errorModel.error != null &&
                !StringUtil.isEmpty(errorModel.error!!.userDescription)
            ) {
                error = errorModel.error!!.userDescription
            } else if (errorModel != null && !StringUtil.isEmpty(errorModel.errorDescription)) {
                error = errorModel.errorDescription
            } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                // Default to a service down error if the server isn't responding
                error = context.getString(R.string.error_service_unavailable)
            } else if (response.body() is GenericResponse) {
                // Reached only when the body is a GenericResponse, so the cast yields a non-null
                // value here.
                if (!StringUtil.isEmpty((response.body() as GenericResponse?)!!.description)) {
                    error = (response.body() as GenericResponse?)!!.description
                } else {
                    error = getGenericErrorMessage(context)
                }
            } else {
                error = getGenericErrorMessage(context)
            }
            return error!!
        }
    }
}
