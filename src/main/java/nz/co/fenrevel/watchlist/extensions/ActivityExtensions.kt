/*
 * Provides Activity helpers: a long-duration toast, and launching an intent through a chooser that
 * reports a missing handler through that toast.
 */
package nz.co.fenrevel.watchlist.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.R

@Instrumented
fun Activity.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

@Instrumented
fun Activity.startActivityChooser(intent: Intent, chooserTitle: String) {
    try {
        // If no installed activity can take the chooser intent, the ActivityNotFoundException is
        // caught so the app shows a message instead of crashing.
        startActivity(Intent.createChooser(intent, chooserTitle))
    } catch (_: ActivityNotFoundException) {
        // Display error to the users.
        showToast(getString(R.string.activity_not_found))
    }
}
