/*
 * Holds composable lambdas as values of a single object, so each is created once on first access
 * and then shared by every caller. snackBarLambda draws any SnackbarData with TGSnackBar in the
 * fill style. previewLambda calls ListingNotes with placeholder input.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.norbenex.compose.snackbars.SnackBarType
import nz.norbenex.compose.snackbars.TGSnackBar

/**
 * Composable lambdas used by [ListingNotes]
 */
@Instrumented
internal object ComposableSingletonsListingNotesKt {
    /**
     * snackBarLambda singleton composable lambda
     */
    val snackBarLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        TGSnackBar(
                snackbarData = snackbarData,
                snackBarType = SnackBarType.TYPE_FILL
        )
    }

    // Preview content: empty note, remembered empty state and no-op callbacks
    private val previewLambda = @Composable {
        // The remembered state keeps its value across recompositions of this lambda, and starts as
        // an empty string each time it enters composition.
        ListingNotes(
                "",
                remember { mutableStateOf("") },
                {},
                {},
                {},
                false
        )
    }
}
