/*
 * Shows a long snackbar on the given view, anchored to the activity's bottom bar when that view
 * exists.
 */
package nz.co.fenrevel.feature.account.internalutils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.R

@Instrumented
object SnackbarUtil {

    fun showSnackbar(view: View?, activity: Activity, title: CharSequence) {
        val bottomNav = activity.findViewById<View>(R.id.bottomBar)
        // A null view shows nothing, although the bottom bar lookup has already run.
        if (view != null) {
            Snackbar.make(view, title, Snackbar.LENGTH_LONG).apply {
                // If no bottom bar is found, no anchor is set and the snackbar keeps its default
                // position.
                bottomNav?.let(this::setAnchorView)
                show()
            }
        }
    }
}
