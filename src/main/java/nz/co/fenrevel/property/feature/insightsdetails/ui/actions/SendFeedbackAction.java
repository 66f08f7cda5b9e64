/*
 * Marker action for the send-feedback request; it carries no data.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class SendFeedbackAction implements ViewAction {
  public SendFeedbackAction() {}
}
