/*
 * Builds the notes screen for both notes hosts. listingNotesView reads the listing, note id and
 * saved note from the fragment arguments, collects the view model's message state and hands it to
 * NotesScreen, which turns each outcome into either a toast and a close, or a snackbar. The
 * fragment and the bottom sheet differ only in the close action they pass.
 */
package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.listing.notes.di.component.getListingNotesComponent
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.norbenex.compose.theme.TangramTheme

/**
 * The note of a listing as a screen of its own (the watchlist's note destination).
 */
class ListingNotesFragment : Fragment() {
    lateinit var viewModel: ListingNotesViewModel
    lateinit var analytics: Analytics
    lateinit var notesNavigator: ListingNotesNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        requireContext().getListingNotesComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Only a first creation logs the screen view; a recreation from saved state, such as after
        // rotation, skips it.
        if (savedInstanceState == null) analytics.track(Screen.ScreenView.AddNote)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        listingNotesView(viewModel) { findNavController().popBackStack() }
}

/** The notes screen of the listing that the arguments name, on the given view model. */
internal fun Fragment.listingNotesView(viewModel: ListingNotesViewModel, close: () -> Unit): View {
    // requireArguments throws IllegalStateException when the fragment has no arguments.
    val args = ListingNotesFragmentArgs.fromBundle(requireArguments()).listingNotesArgs
    return composeView {
        val message = viewModel.collectAsState(ListingNotesState::notesMessage).value
        // A save sends noteId 0 when the arguments have none, and a delete without a noteId does
        // nothing. done picks the two success messages that close the screen.
        NotesScreen(
            args.note, message, { it.message },
            done = { it == ListingNotesMessaging.CreateOrUpdateSuccess || it == ListingNotesMessaging.DeleteNoteSuccess },
            onSave = { viewModel.createOrUpdateNote(args.listingId, it, args.noteId ?: 0) },
            onDelete = { args.noteId?.let { viewModel.deleteNote(args.listingId, it) } },
            close = close
        )
    }
}

/** A compose view that lives as long as the fragment's view, in the app's theme. */
fun Fragment.composeView(content: @Composable () -> Unit): View = ComposeView(requireContext()).apply {
    // The composition is disposed with the fragment's view lifecycle rather than when the view
    // leaves the window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { TangramTheme { content() } }
}

/**
 * Wires a notes view model's outcome to the notes screen: a save or delete that went through is told
 * in a toast and closes the screen; a failure stays on the screen as a snackbar.
 */
@Composable
fun <M> NotesScreen(
    note: String?,
    message: Async<M>,
    @StringRes text: (M) -> Int,
    done: (M) -> Boolean,
    onSave: (String) -> Unit,
    onDelete: () -> Unit,
    close: () -> Unit
) {
    // Seeded from note only the first time and kept across recreation, so a later change to note
    // does not reset what the user typed.
    val noteText = rememberSaveable { mutableStateOf(note.orEmpty()) }
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Runs again for each new message. A null value shows nothing; a Success whose outcome is done
    // toasts and closes; Loading shows nothing; any other outcome, such as a failure, shows a
    // snackbar, and the effect suspends until that snackbar is dismissed.
    LaunchedEffect(message) {
        val outcome = message() ?: return@LaunchedEffect
        if (message is Async.Success && done(outcome)) {
            Toast.makeText(context, text(outcome), Toast.LENGTH_SHORT).show()
            close()
        } else if (message !is Async.Loading) {
            snackbarHostState.showSnackbar(context.getString(text(outcome)))
        }
    }
    ListingNotes(
        note.orEmpty(), noteText,
        onSave = { onSave(noteText.value) },
        onDelete = onDelete,
        onCancel = close,
        isLoading = message is Async.Loading,
        snackbarHostState = snackbarHostState
    )
}
