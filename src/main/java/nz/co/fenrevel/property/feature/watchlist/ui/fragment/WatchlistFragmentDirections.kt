/*
 * Defines the watchlist screen's outgoing navigation actions. Companion factories return
 * NavDirections objects that pair an action id with an argument Bundle built on demand. The
 * listing and note actions are private value-like classes with structural equals, hashCode and
 * toString, while the search action carries no arguments. WatchlistNavigation passes these objects
 * to a NavController, which reads actionId and arguments.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesArgs

@Instrumented
class WatchlistFragmentDirections {
  companion object {
    fun actionWatchlistFragmentToNavigationListing(
      listingId: String,
      referringSearchQueryId: String?,
      selectedPhotoIndex: Int
    ): NavDirections = ActionWatchlistFragmentToNavigationListing(listingId,
        referringSearchQueryId, selectedPhotoIndex)

    fun actionNavigationToNote(propertyNotesArgs: PropertyNotesArgs): NavDirections =
        ActionNavigationToNote(propertyNotesArgs)

    fun actionNavigateToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_search)
  }

  private class ActionWatchlistFragmentToNavigationListing(
    private val listingId: String,
    private val referringSearchQueryId: String?,
    private val selectedPhotoIndex: Int
  ) : NavDirections {

    override val actionId: Int = R.id.action_watchlist_fragment_to_navigation_listing

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // Each read builds a fresh Bundle from the stored fields, so a caller that changes it does
        // not affect later reads. A null query id is still put under its key.
        val result = Bundle()
        result.putString("listing_id", this.listingId)
        result.putInt("selected_photo_index", this.selectedPhotoIndex)
        result.putString("referring_search_query_id", this.referringSearchQueryId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionWatchlistFragmentToNavigationListing

      if (listingId != other.listingId) return false
      if (referringSearchQueryId != other.referringSearchQueryId) return false
      if (selectedPhotoIndex != other.selectedPhotoIndex) return false

      return true
    }

    override fun hashCode(): Int {
      // Fields are combined with the multiplier 31, and a null query id adds 0. For example, with
      // listing hash h, a null query and photo index 0, the result is 31*(31*h + 0) + 0 = 961h,
      // wrapping on Int overflow.
      var result = listingId.hashCode()
      result = 31 * result + (referringSearchQueryId?.hashCode() ?: 0)
      result = 31 * result + selectedPhotoIndex.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionWatchlistFragmentToNavigationListing(listingId=$listingId, referringSearchQueryId=$referringSearchQueryId, selectedPhotoIndex=$selectedPhotoIndex)"
  }

  private class ActionNavigationToNote(
    private val propertyNotesArgs: PropertyNotesArgs
  ) : NavDirections {

    override val actionId: Int = R.id.action_navigation_to_note

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class PropertyNotesArgs, not by the runtime object.
        // If that class implements Parcelable, the value is stored as a parcelable under
        // property_notes_args; otherwise it is stored as Serializable if the class implements
        // that.
        if (Parcelable::class.java.isAssignableFrom(PropertyNotesArgs::class.java)) {
          result.putParcelable("property_notes_args", this.propertyNotesArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PropertyNotesArgs::class.java)) {
          result.putSerializable("property_notes_args",
              this.propertyNotesArgs as Serializable)
        } else {
          // Reached only when PropertyNotesArgs implements neither interface, and then thrown on
          // every read of arguments.
          throw UnsupportedOperationException(PropertyNotesArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionNavigationToNote

      if (propertyNotesArgs != other.propertyNotesArgs) return false

      return true
    }

    override fun hashCode(): Int {
      var result = propertyNotesArgs.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionNavigationToNote(propertyNotesArgs=$propertyNotesArgs)"
  }
}
