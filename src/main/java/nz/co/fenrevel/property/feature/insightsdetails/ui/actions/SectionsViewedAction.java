/*
 * Action listing the names of the sections the user has viewed.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import java.util.List;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class SectionsViewedAction implements ViewAction {
  /**
   * Holds the caller's list reference, not a copy, so later changes to that list show through.
   */
  private final List<String> sectionNames;

  public SectionsViewedAction(List<String> sectionNames) {
    this.sectionNames = sectionNames;
  }
}
