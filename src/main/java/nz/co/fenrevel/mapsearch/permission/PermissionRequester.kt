/*
 * Decides whether location permissions must be requested, and either runs the granted action
 * directly or starts the launcher's system prompt.
 */
package nz.co.fenrevel.mapsearch.permission

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PermissionRequester(
    private val activity: Activity,
    private val resultLauncher: ActivityResultLauncher<Array<String>>
) {

    fun requestLocationPermission(permissions: Array<String>, grantedAction: () -> Unit) {
        when (checkPermissionState(permissions)) {
            PermissionState.GRANTED -> grantedAction.invoke()
            // Every state that isn't granted launches the same request, and the launcher's own
            // callback handles the answer, so grantedAction runs only when permission was already
            // held.
            PermissionState.RATIONALE -> resultLauncher.launch(permissions)
            PermissionState.FIRSTTIME -> resultLauncher.launch(permissions)
            PermissionState.REQUEST -> resultLauncher.launch(permissions)
        }
    }

    fun checkPermissionState(permissions: Array<String>): PermissionState {
        // Only the first permission decides RATIONALE.
        return if (activity.checkAnyMultiplePermissions(permissions)) PermissionState.GRANTED
        else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) PermissionState.RATIONALE
        else PermissionState.REQUEST
    }
}
