/*
 * Context helpers that read a text asset and walk ContextWrapper chains to the Activity or
 * Application underneath.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import java.io.IOException

internal fun Context.readAsset(fileName: String): String? {
    return try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (ex: IOException) {
        null
    }
}

internal fun Context.toActivity(): Activity? {
    // Recurses through baseContext, so nested wrappers still reach the Activity; a context that is
    // not a wrapper gives null.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.toActivity()
        else -> null
    }
}

internal fun Context.getApplication(): Application? {
    return when (this) {
        is Application -> this
        is ContextWrapper -> baseContext?.getApplication()
        else -> applicationContext.getApplication()
    }
}
