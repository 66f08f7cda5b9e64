/*
 * Action for a tap on the RV information, carrying the three values it was built with.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class RVInfoClickedAction implements ViewAction {
  /**
   * Kept as strings exactly as given. This class does not parse or format them, and does not check
   * them for null.
   */
  private final String rvValue;
  private final String landValue;
  private final String improvementValue;

  public RVInfoClickedAction(String rvValue, String landValue, String improvementValue) {
    this.rvValue = rvValue;
    this.landValue = landValue;
    this.improvementValue = improvementValue;
  }

  public String getRVValue() {
    return rvValue;
  }

  public String getLandValue() {
    return landValue;
  }

  public String getImprovementValue() {
    return improvementValue;
  }
}
