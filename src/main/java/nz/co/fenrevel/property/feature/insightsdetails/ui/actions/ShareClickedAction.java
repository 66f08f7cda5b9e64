/*
 * Marker action for a tap on share; it carries no data.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class ShareClickedAction implements ViewAction {
  public ShareClickedAction() {}
}
