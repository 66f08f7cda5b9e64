/*
 * Hosts the shared notes view in a bottom sheet dialog. newInstance puts the notes arguments in
 * the bundle, and the view model is injected in onCreate, before onCreateView reads it.
 */
package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.di.component.getListingNotesComponent

/**
 * The note of a listing in a bottom sheet, as the listing and the watchlist open it.
 */
class ListingNotesBottomSheet : BottomSheetDialogFragment() {
    lateinit var viewModel: ListingNotesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first: reading viewModel before it is set throws
        // UninitializedPropertyAccessException.
        requireContext().getListingNotesComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    /** Closing, the sheet tells the screen that opened it (the listing) to read the note again. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        listingNotesView(viewModel) {
            // The bundle is empty, so a listener can rely only on the key; the result is set
            // before dismiss.
            setFragmentResult("listing_notes_result", bundleOf())
            dismiss()
        }

    companion object {
        fun newInstance(args: ListingNotesArgs) = ListingNotesBottomSheet().apply {
            arguments = bundleOf("listing_notes_args" to args)
        }
    }
}
