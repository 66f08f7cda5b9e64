/*
 * Opens a private shared-preferences file named after the package, from which PropertyFirebaseApp
 * reads the environment ordinal.
 */
@file:JvmName("PropertyFirebaseAppKt")

package nz.co.fenrevel.property.config.firebase

import android.content.Context
import android.content.SharedPreferences

fun Context.getDebugSharedPreferences(): SharedPreferences = getSharedPreferences(getDebugSharedPreferencesName(), Context.MODE_PRIVATE)

fun Context.getDebugSharedPreferencesName(): String = "${packageName}_debug_preferences"
