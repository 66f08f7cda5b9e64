/*
 * Logs an "update your details" interaction, then shows a plain Android Dialog whose body is
 * Compose UI asking the user to confirm a details update. showUpgradeDialog builds the dialog and
 * wraps the caller's confirm and cancel callbacks so that each closes the dialog before it runs.
 * It passes those wrappers to ScreenContent, which lays out the titled image box with Cancel and
 * OK actions. The activity must be both a LifecycleOwner and a SavedStateRegistryOwner, because
 * the content view takes its tree owners from it before show().
 */
package nz.co.fenrevel.common.registration.upgrade

import android.app.Activity
import android.app.Dialog
import android.view.Window
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBoxWithImage

fun showUpgradeDialog(
    activity: Activity,
    analytics: Analytics,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The event is tracked on every call, before the dialog is built, so it counts each time the
    // dialog is shown, whichever button is pressed later.
    analytics.track(RegistrationEvents.RegistrationInteractions(RegistrationEventAction.UpdateYourDetails))

    Dialog(activity).apply dialog@{
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A back press can dismiss the dialog, and that path calls neither onConfirm nor onCancel,
        // since only the button wrappers below invoke them.
        setCancelable(true)

        val contentView = ComposeView(context).apply {
            setContent {
                FenreVelTheme {
                    // Keying remember on the dialog and the callback keeps the same lambda across
                    // recompositions. dismiss() runs first so the dialog is closed before the
                    // caller's code runs.
                    val dismissAndConfirm = remember(this@dialog, onConfirm) {
                        {
                            dismiss()
                            onConfirm()
                        }
                    }
                    val dismissAndCancel = remember(this@dialog, onCancel) {
                        {
                            dismiss()
                            onCancel()
                        }
                    }
                    ScreenContent(dismissAndConfirm, dismissAndCancel)
                }
            }
        }
        setContentView(contentView)

        // A ComposeView needs view-tree owners in order to compose, and the dialog's window is not
        // inside the activity's view tree, so they are set here before show() attaches the view.
        // Each cast throws ClassCastException if the activity does not implement that interface.
        contentView.setViewTreeLifecycleOwner(activity as LifecycleOwner)
        contentView.setViewTreeSavedStateRegistryOwner(activity as SavedStateRegistryOwner)

        show()
    }
}

/**
 * Only forwards the callbacks to the buttons and never dismisses anything itself, so the caller
 * must supply wrappers that close the dialog.
 */
@Composable
internal fun ScreenContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    TGDialogBoxWithImage(
        contentModifier = Modifier.padding(24.dp),
        title = stringResource(R.string.update_details),
        image = painterResource(R.drawable.verify_upgrade),
        imageModifier = Modifier.padding(top = 24.dp),
        additionalContent = {
            Text(
                text = "Changes will be submitted to Example Market for confirmation within 5 days"
            )
        },
        actions = {
            val cancelText = stringResource(R.string.button_cancel)
            val okText = stringResource(CommonR.string.button_ok)
            val onCancelWrapper = remember(onCancel) { { onCancel() } }
            val onConfirmWrapper = remember(onConfirm) { { onConfirm() } }

            TGDialogAction(
                cancelText = cancelText,
                cancel = onCancelWrapper,
                okText = okText,
                ok = onConfirmWrapper,
            )
        }
    )
}
