/*
 * Action reporting that the listing info changed, carrying the new ListingInfo as given.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class ListingInfoUpdatedAction implements ViewAction {
  /**
   * Stored by reference, so the receiver gets the same object the sender passed.
   */
  private final ListingInfo listingInfo;

  public ListingInfoUpdatedAction(ListingInfo listingInfo) {
    this.listingInfo = listingInfo;
  }

  public ListingInfo getListingInfo() {
    return listingInfo;
  }
}
