/*
 * Wraps a delete callback and its Uri into a no-argument action.
 */
package nz.co.fenrevel.feedback.form.view

import android.net.Uri

private class DeleteImageAction(
    private val onDelete: (Uri) -> Unit,
    private val uri: Uri
) : () -> Unit {
    override fun invoke() {
        onDelete(uri)
    }
}
