package nz.co.fenrevel.property.feature.insightsmap.ui.event;

/**
 * When consumed this event notifies the listener that a search with current location has been
 * requested
 */

public class SoldDataUseCurrentLocationEvent {  }
