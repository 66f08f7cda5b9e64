/*
 * Builds and immediately shows a yes/no confirmation dialog for R18 search results. Yes calls
 * onYesClicked. Both No and cancelling the dialog call the optional onCancelClicked, and a null
 * callback makes both of them do nothing.
 */
package nz.co.fenrevel.feature.search.util

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.R

@Instrumented
object R18AlertUtil {
    fun showR18Confirmation(
        context: Context,
        onYesClicked: () -> Unit,
        onCancelClicked: (() -> Unit)?
    ) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.search_results_r18)
        builder.setMessage(R.string.search_results_r18_description)
        builder.setNegativeButton(R.string.button_no) { _: DialogInterface?, _: Int -> onCancelClicked?.invoke() }
        builder.setPositiveButton(R.string.button_yes) { _: DialogInterface?, _: Int -> onYesClicked.invoke() }
        // Without this, dismissing by cancelling would skip the cancel callback.
        builder.setOnCancelListener { onCancelClicked?.invoke() }
        builder.show()
    }
}
