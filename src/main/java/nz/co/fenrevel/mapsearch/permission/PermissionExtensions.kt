package nz.co.fenrevel.mapsearch.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app holds this permission. */
internal fun Context.checkSinglePermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Whether the app holds any one of these permissions. */
internal fun Context.checkAnyMultiplePermissions(permissions: Array<String>): Boolean =
    permissions.any { checkSinglePermission(it) }
