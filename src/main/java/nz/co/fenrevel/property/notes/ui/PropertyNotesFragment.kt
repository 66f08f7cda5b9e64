/*
 * Shows the shared notes screen for one listing and sends its save and delete actions to the
 * property notes view model. The dependencies are injected in onCreate before anything reads them.
 * The arguments carry the listing id and any existing note id and text. The screen treats a
 * create-or-update success or a delete success message from the view model as done.
 */
package nz.co.fenrevel.property.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nz.co.fenrevel.chassis.extensions.collectAsState
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.listing.notes.ui.ListingNotes
import nz.co.fenrevel.listing.notes.ui.NotesScreen
import nz.co.fenrevel.listing.notes.ui.composeView
import nz.co.fenrevel.property.feature.base.analytics.Screen
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator
import nz.co.fenrevel.property.notes.di.component.getPropertyNotesComponent

/**
 * The note of a listing as a screen of its own (the older watchlist's note destination), on the
 * listing notes' content.
 */
class PropertyNotesFragment : Fragment() {
    lateinit var viewModel: PropertyNotesViewModel
    lateinit var analytics: Analytics
    lateinit var notesNavigator: PropertyNotesNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before this or any
        // later lifecycle call reads them.
        requireContext().getPropertyNotesComponent().inject(this)
        super.onCreate(savedInstanceState)
        // The screen view is tracked only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null) analytics.track(Screen.ScreenView.AddNote)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the property notes arguments from the fragment's argument bundle.
        val args = PropertyNotesFragmentArgs.fromBundle(FragmentArgumentsProvider(this)()).propertyNotesArgs
        return composeView {
            // Collects the view model's message as Compose state, starting from
            // onCreateViewStateNotesMessage, so each new message recomposes the screen.
            val message = viewModel.collectAsState(onCreateViewStateNotesMessage).value
            // A note saved with no note id in the arguments goes out with noteId 0. Delete does
            // nothing when there is no note id.
            NotesScreen(
                args.note, message, { it.message },
                done = { it == PropertyNotesMessaging.CreateOrUpdateSuccess || it == PropertyNotesMessaging.DeleteNoteSuccess },
                onSave = { viewModel.createOrUpdateNote(args.listingId, it, args.noteId ?: 0) },
                onDelete = { args.noteId?.let { viewModel.deleteNote(args.listingId, it) } },
                close = { findNavController().popBackStack() }
            )
        }
    }
}

/** The notes content under the name the property notes preview gives it. */
@Composable
internal fun PropertyNotes(
    note: String,
    noteText: MutableState<String>,
    onSave: () -> Unit,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean
) = ListingNotes(note, noteText, onSave, onDelete, onCancel, isLoading)
