/*
 * Wraps ContextCompat.checkSelfPermission in an instance method; it only reports the current grant
 * and never asks the user.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * Tells whether the app holds a runtime permission.
 */
class PermissionRequester {

    fun permissionIsGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
