/*
 * Marker action for a tap on a sale; it carries no data.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class SaleClickedAction implements ViewAction {
  public SaleClickedAction() {}
}
