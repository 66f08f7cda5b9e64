/*
 * Builds a debug preferences file name from the package name and opens that file privately.
 */
package nz.co.fenrevel.feature.debug

import android.content.Context
import android.content.SharedPreferences

fun Context.getDebugSharedPreferencesName(): String = "${this.packageName}_debug_preferences"

fun Context.getDebugSharedPreferences(): SharedPreferences = getSharedPreferences(this.getDebugSharedPreferencesName(), Context.MODE_PRIVATE)
