/*
 * Holds Compose lambdas for the notes UI: a preview rendering PropertyNotes with empty text and
 * no-op callbacks, and a snackbar renderer.
 */
package nz.co.fenrevel.property.notes.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar

// Composable lambdas without captured state, shared by the property notes screen.
internal object ComposableSingletonsPropertyNotesKt {
    /**
     * The remembered state starts as an empty string, so the preview shows no note text.
     */
    private val notesPreview: @Composable () -> Unit = {
        val mutableState = remember { mutableStateOf("") }
        PropertyNotes("", mutableState, {}, {}, {}, false)
    }

    /**
     * Draws the given snackbar data as a TGSnackBar in the fill style.
     */
    internal val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(snackbarData, snackBarType = SnackBarType.TYPE_FILL)
    }
}
