/*
 * A singleton ListingNotesNavigator that shows the listing notes bottom sheet.
 */
package nz.co.fenrevel.property.feature.app.di.module

import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet

object NotesNavigationProvider : ListingNotesNavigator {
    override fun showNotesBottomSheet(
        fragmentManager: FragmentManager,
        args: ListingNotesArgs
    ) {
        // Each call creates a new sheet from args and adds it under this fixed tag.
        ListingNotesBottomSheet.newInstance(args = args)
            .show(fragmentManager, "ListingNotesBottomSheet")
    }
}
