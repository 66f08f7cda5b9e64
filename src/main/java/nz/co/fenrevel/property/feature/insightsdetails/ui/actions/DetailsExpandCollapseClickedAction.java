/*
 * Action that tells whether the user asked to expand or collapse the details. The type is fixed at
 * construction and is null if the caller passes null.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class DetailsExpandCollapseClickedAction implements ViewAction {
  public enum ActionType {
    EXPAND,
    COLLAPSE
  }

  private final ActionType actionType;

  public DetailsExpandCollapseClickedAction(ActionType actionType) {
    this.actionType = actionType;
  }

  public ActionType getActionType() {
    return actionType;
  }
}
