package nz.co.fenrevel.property.soldsearch.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import nz.co.fenrevel.property.soldsearch.R

/**
 * Handles triggering of permission dialogs, and their handling of the result
 *
 * If explanation of the permission is required it will be shown, then the user will be shown
 * the permission dialog. If a location permission is granted, the [grantedAction] is invoked
 *
 * @param fragment Fragment who is using this
 * @param grantedAction What action to perform after the location permission has been granted
 */

class PermissionRequester(
    private val fragment: Fragment,
    private val grantedAction: (() -> Unit),
) {

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is started, so create this requester as a fragment property.
     */
    private val foregroundLocationPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            when {
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                    grantedAction.invoke()
                }
                // Coarse-only grants still run grantedAction, so the action must cope with
                // approximate location.
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                    grantedAction.invoke()
                }
                else -> {
                    // No location access granted.
                }
            }
        }

    /**
     * Checks fine location only, so a coarse-only grant reports false here even though
     * grantedAction would have run.
     */
    fun checkPermissionStatus(context: Context): Boolean = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns true only when fine location is already granted; every other path returns false and
     * any later grant arrives through grantedAction instead.
     */
    fun ensureForegroundLocationPermission(context: Context): Boolean = when {
        // Check if we already granted permission
        // If we have granted the FINE_LOCATION permission, then nothing more needs to be done
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        -> {
            true
        }
        // Check if Android is telling us to explain why the permission is required
        fragment.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        -> {
            // Not cancelable, so the user must pick Allow or Cancel; Cancel requests nothing and
            // grantedAction is not run.
            AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.location_permission_rationale_text))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.allow)) { _, _ ->
                    foregroundLocationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                }
                .show()
            // False because the permission is not yet held; the dialog result is handled
            // asynchronously.
            false
        }
        else -> {
            // Otherwise, ask for permission. This will show the permission dialog.
            foregroundLocationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
            // False here as well; the launcher callback decides whether grantedAction runs.
            false
        }
    }
}
