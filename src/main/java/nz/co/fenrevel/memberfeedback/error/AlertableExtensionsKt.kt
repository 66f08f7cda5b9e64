/*
 * Shows an Alertable's message as an OK dialog once its action has been handled; each action
 * currently handled simply goes on to show the dialog.
 */
@file:JvmName("AlertableExtensionsKt")

package nz.co.fenrevel.memberfeedback.error

import android.app.Activity
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.common.alertables.Action
import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.dialog.GenericDialog
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener

fun Alertable.showAsDialog(
    activity: Activity,
    fragmentManager: FragmentManager,
    tag: String,
    listener: GenericDialogListener?
) = afterAction {
    
    // The message is resolved from the activity's resources each time the dialog is built.
    val dialog = GenericDialog.newInstance(
        activity,
        GenericDialog.DialogType.OK,
        null,
        message(activity.resources)
    )
    listener?.also { dialog.setListener(it) }
    dialog.setBackButtonDismisses()
    dialog.show(fragmentManager, tag)
}

/**
 * Runs block for both None and ClearCredentials; because this when is an expression it must cover
 * every Action, so a new Action value must be handled here before it compiles.
 */
private fun <T : Alertable> T.afterAction(block: () -> Unit) = when (action) {
    Action.None -> block()
    Action.ClearCredentials -> block()
    // Can implement other actions when needed
}
