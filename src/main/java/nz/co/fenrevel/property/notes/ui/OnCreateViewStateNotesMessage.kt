package nz.co.fenrevel.property.notes.ui

// Reference to the notes message of the screen state, used when building the view.
internal val onCreateViewStateNotesMessage = PropertyNotesState::notesMessage
