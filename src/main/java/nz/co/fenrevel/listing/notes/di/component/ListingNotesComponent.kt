/*
 * Lets the two notes hosts, the bottom sheet and the fragment, fill their injected fields from a
 * subcomponent that the application creates on request. Each host calls the extension function
 * below in onCreate, before super.onCreate.
 */
package nz.co.fenrevel.listing.notes.di.component

import android.content.Context
import dagger.Subcomponent
import nz.co.fenrevel.common.dagger.application.DaggerApplication
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet
import nz.co.fenrevel.listing.notes.ui.ListingNotesFragment

/**
 * Gives the notes sheet its view model; every binding comes from the application graph.
 */
@Subcomponent
interface ListingNotesComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): ListingNotesComponent
    }

    /**
     * Sets the sheet's view model field, which must happen before onCreateView reads it.
     */
    fun inject(listingNotesBottomSheet: ListingNotesBottomSheet)

    fun inject(listingNotesFragment: ListingNotesFragment)
}

/**
 * Throws IllegalArgumentException when the application is not a DaggerApplication.
 */
fun Context.getListingNotesComponent(): ListingNotesComponent =
    (applicationContext as? DaggerApplication)?.createSubComponent(ListingNotesComponent::class.java)
        ?: throw IllegalArgumentException("Could not get ${ListingNotesComponent::class.java.name}")
