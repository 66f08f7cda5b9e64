/*
 * Activity helpers that wrap an intent in a system chooser and show long toasts. If no activity
 * can handle the chooser, a "not found" toast is shown instead of crashing.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import nz.co.fenrevel.propertylistingdetails.R

fun Activity.startActivityChooser(intent: Intent, chooserTitle: String) {
    try {
        startActivity(Intent.createChooser(intent, chooserTitle))
    } catch (exception: ActivityNotFoundException) {
        showToast(getString(R.string.activity_not_found))
    }
}

fun Activity.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}
