/*
 * Navigation directions for the standard search container: the companion factory creates an action
 * to the listing destination that carries its arguments in a Bundle.
 */
package nz.co.fenrevel.feature.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import nz.co.fenrevel.property.R

internal class StandardSearchContainerFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionNavigateToListing(
    public val listingId: String,
    public val selectedPhotoIndex: Int,
    public val referringSearchQueryId: String?,
    public val commuteParams: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_listing

    /**
     * Each read builds a new Bundle; the keys must match the destination's argument names, and
     * null strings are stored as null.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("listing_id", this.listingId)
        result.putInt("selected_photo_index", this.selectedPhotoIndex)
        result.putString("referring_search_query_id", this.referringSearchQueryId)
        result.putString("commute_params", this.commuteParams)
        return result
      }
  }

  public companion object {
    public
        /**
         * Returns the NavDirections interface, so callers never see the private action class.
         */
        fun actionNavigateToListing(listingId: String, selectedPhotoIndex: Int,
            referringSearchQueryId: String?, commuteParams: String?):
        NavDirections = ActionNavigateToListing(listingId, selectedPhotoIndex,
        referringSearchQueryId, commuteParams)
  }
}
