package nz.co.fenrevel.property.feature.insightsmap.ui.event;

/**
 * When consumed this event notifies the listener that the search has completed and carries the
 * number of properties found
 */

public class SoldDataSearchCompleteEvent {

    /**
     * Mutable public fields, so any listener receiving this event can change the count others then
     * read.
     */
    public int propertyCount;
    /**
     * Carries a flag alongside the count; the count alone does not show whether this flag is set.
     */
    public boolean hasExtraProperties;

    public SoldDataSearchCompleteEvent(int propertyCount, boolean hasExtraProperties) {
        this.propertyCount = propertyCount;
        this.hasExtraProperties = hasExtraProperties;
    }

}
