/*
 * Reports whether the app holds fine location permission by comparing ContextCompat's
 * self-permission check with PERMISSION_GRANTED.
 */
package nz.co.fenrevel.feature.property.pointofinterest.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.hasLocationPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
