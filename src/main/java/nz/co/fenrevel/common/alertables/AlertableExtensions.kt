/*
 * Shows an Alertable's resolved text as a snackbar on the given parent view, after a dispatch on
 * its Action that runs the display for both Action values.
 */
@file:JvmName("AlertableExtensions")

package nz.co.fenrevel.common.alertables

import android.app.Activity
import android.view.View
import nz.co.fenrevel.common.util.SnackbarUtil

fun Alertable.showAsSnackbar(activity: Activity, snackBarParentView: View) {
    afterAction {
        SnackbarUtil.showSnackbar(snackBarParentView, message(activity.resources))
    }
}

private fun Alertable.afterAction(block: () -> Unit) {
    when (action) {
        Action.ClearCredentials -> block()
        Action.None -> block()
    }
}
