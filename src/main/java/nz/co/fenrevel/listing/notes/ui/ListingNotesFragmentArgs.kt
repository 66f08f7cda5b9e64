/*
 * Rebuilds the navigation argument holder from a Bundle that must carry one entry under
 * "listing_notes_args". fromBundle sets the bundle's class loader, checks that the key exists and
 * that ListingNotesArgs is Parcelable or Serializable, then casts the stored value. A missing key,
 * a null value or an unsupported type each throws rather than falling back to a default.
 */
package nz.co.fenrevel.listing.notes.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs

@Instrumented
data class ListingNotesFragmentArgs(
        val listingNotesArgs: ListingNotesArgs
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListingNotesFragmentArgs {
            // This must come before get, so that a parcelled ListingNotesArgs can be unmarshalled
            // with this class's loader.
            bundle.classLoader = ListingNotesFragmentArgs::class.java.classLoader
            val __listingNotesArgs : ListingNotesArgs?
            if (bundle.containsKey("listing_notes_args")) {
                // The test is on the declared class, not the stored value, so every call gets the
                // same result.
                if (Parcelable::class.java.isAssignableFrom(ListingNotesArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(ListingNotesArgs::class.java)) {
                    // A value of any other non-null type makes this cast throw ClassCastException.
                    __listingNotesArgs = bundle.get("listing_notes_args") as ListingNotesArgs?
                } else {
                    throw UnsupportedOperationException(ListingNotesArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__listingNotesArgs == null) {
                    throw IllegalArgumentException("Argument \"listing_notes_args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listing_notes_args\" is missing and does not have an android:defaultValue")
            }
            return ListingNotesFragmentArgs(__listingNotesArgs)
        }
    }
}
