package nz.co.fenrevel.property.notes.ui

// Reference to the notes message of the screen state, used when observing UI events.
internal val observeUIEventStateNotesMessage = PropertyNotesState::notesMessage
