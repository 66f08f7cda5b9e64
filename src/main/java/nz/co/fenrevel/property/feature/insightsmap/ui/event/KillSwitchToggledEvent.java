package nz.co.fenrevel.property.feature.insightsmap.ui.event;

/**
 * When consumed this event notifies the listener that the feature kill switch has toggled
 */

public class KillSwitchToggledEvent {  }
