/*
 * Turns the result of a location permission request into a PermissionState and emits it to
 * subscribers. onRequestPermissionsResult acts only on request code 2. Fine location granted at
 * index 0, or coarse location granted at index 1, gives Granted. Otherwise, whether a rationale
 * should be shown decides between NotGranted and PermanentlyDenied. A permanent denial is first
 * saved in the preferences on the IO dispatcher.
 */
package nz.co.fenrevel.feature.search.local

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.feature.search.local.preferences.PreferenceKeys

class LocalSearchPermissionManager(
  private val appPreferences: AppPreferences
) {

  /**
   * Exposed as an Observable but cast back to BehaviorSubject to emit, so new subscribers get the
   * latest state, starting with Unknown.
   */
  val permissionState: Observable<PermissionState> =
    BehaviorSubject.createDefault(PermissionState.Unknown)

  suspend fun onRequestPermissionsResult(
    target: Fragment,
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // Any other request code leaves the state unchanged.
    if (requestCode == 2) {
      // FINE location setting
      permissions.getOrNull(0)?.let {
        // Positions are fixed: fine location is expected first and coarse second, and getOrNull
        // keeps a short grantResults array from throwing.
        if (permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
          if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
            (permissionState as BehaviorSubject<PermissionState>).onNext(PermissionState.Granted)
            return
          }
        }
      }

      // Or COARSE location setting.
      permissions.getOrNull(1)?.let {
        if (permissions[1] == Manifest.permission.ACCESS_COARSE_LOCATION) {
          if (grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED) {
            (permissionState as BehaviorSubject<PermissionState>).onNext(PermissionState.Granted)
            return
          }
        }
      }

      // Check whether we should show a rationale
      if (target.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
        (permissionState as BehaviorSubject<PermissionState>).onNext(PermissionState.NotGranted)
      } else {
        // As the result wasn't GRANTED we can only assume that the permission is permanently denied
        withContext(Dispatchers.IO) {
          // This suspends until the write finishes, so the flag is stored before PermanentlyDenied
          // is emitted.
          appPreferences.setValue(
            PreferenceKeys.permanentlyDeniedKey,
            true
          )
        }
        (permissionState as BehaviorSubject<PermissionState>).onNext(PermissionState.PermanentlyDenied)
      }
    }
  }
}
