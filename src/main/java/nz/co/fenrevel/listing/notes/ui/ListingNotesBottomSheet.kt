package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.di.component.getListingNotesComponent

/**
 * The note of a listing in a bottom sheet, as the listing and the watchlist open it.
 */
class ListingNotesBottomSheet : BottomSheetDialogFragment() {
    lateinit var viewModel: ListingNotesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        requireContext().getListingNotesComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        listingNotesView(viewModel, ::dismiss)

    companion object {
        fun newInstance(args: ListingNotesArgs) = ListingNotesBottomSheet().apply {
            arguments = bundleOf("listing_notes_args" to args)
        }
    }
}
