package nz.co.fenrevel.property.feature.insightsmap.ui.event;

import nz.co.fenrevel.property.feature.insightsmap.data.SoldRefineSearchInfo;

/**
 * Event thrown to indicate that the refine search info has changed
 */

public final class SoldRefineSearchInfoChangedEvent {
    /**
     * Holds the changed search info as passed in; the event class is final so it cannot be
     * subclassed.
     */
    public final SoldRefineSearchInfo searchInfo;

    public SoldRefineSearchInfoChangedEvent(SoldRefineSearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }
}
