/*
 * Marker action for a tap on the estimate information; it carries no data.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class EstimateInfoClickedAction implements ViewAction {
  public EstimateInfoClickedAction() {
  }
}
