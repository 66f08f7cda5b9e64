package nz.co.fenrevel.webview.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import nz.co.fenrevel.common.extension.setKeepActivityStack

/**
 * Unescaped dots match any character, and since the pattern is unanchored, a find will also match
 * inside longer hosts.
 */
internal val AUTH_HOST_OTHERS = "auth.\\w+.test.example".toRegex()

/**
 * Does nothing when the view is null. The snackbar stays on screen until the action is taken or it
 * is dismissed in code.
 */
fun showActionSnackbarIndefinitely(
    view: View?,
    title: Int,
    actionTitle: Int,
    actionListener: View.OnClickListener
) {
    view?.let {
        Snackbar
            .make(view, title, BaseTransientBottomBar.LENGTH_INDEFINITE)
            .setAction(actionTitle, actionListener)
            .show()
    }
}

/**
 * Builds an explicit VIEW intent aimed at the given class, so the link opens in this app instead
 * of a chooser.
 */
fun createAppLinkIntent(context: Context, uri: Uri, clazz: Class<*>): Intent =
    Intent(context, clazz).apply {
        action = Intent.ACTION_VIEW
        data = uri
        setKeepActivityStack(true)
    }
