/*
 * Builds the NavDirections for action_navigation_to_note, carrying one ListingNotesArgs. The
 * private action keeps a fixed action id, and its arguments property builds a new Bundle on every
 * read. That Bundle stores the value under "listing_notes_args", which is the key
 * ListingNotesFragmentArgs.fromBundle reads. It stores the value as Parcelable if the type allows,
 * otherwise as Serializable, and throws if it is neither.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.property.R

@Instrumented
class CollectionDetailFragmentDirections  {
    companion object {
        fun actionNavigationToNote(listingNotesArgs: ListingNotesArgs): NavDirections =
                ActionNavigationToNote(listingNotesArgs)
    }

    @Instrumented
    private data class ActionNavigationToNote(
            private val listingNotesArgs: ListingNotesArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_to_note

        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ListingNotesArgs::class.java)) {
                // Parcelable is checked first, so a type that implements both is always stored as
                // Parcelable.
                result.putParcelable("listing_notes_args", this.listingNotesArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ListingNotesArgs::class.java)) {
                result.putSerializable("listing_notes_args", this.listingNotesArgs as Serializable)
            } else {
                throw UnsupportedOperationException(ListingNotesArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
