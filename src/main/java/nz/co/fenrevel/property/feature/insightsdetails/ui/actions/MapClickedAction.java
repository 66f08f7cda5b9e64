/*
 * Marker action for a tap on the map; the class itself is the whole message.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.actions;

import nz.co.fenrevel.property.feature.insightsdetails.ui.ViewAction;

public final class MapClickedAction implements ViewAction {
  public MapClickedAction() {
  }
}
