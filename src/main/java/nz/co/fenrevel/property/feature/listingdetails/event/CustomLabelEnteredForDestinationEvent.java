/*
 * Pairs a destination id with a user-entered custom label, both fixed at construction, so a
 * subscriber can apply that label to that destination.
 */
package nz.co.fenrevel.property.feature.listingdetails.event;

public class CustomLabelEnteredForDestinationEvent {
    private final String destinationId;
    private final String customLabel;

    public CustomLabelEnteredForDestinationEvent(String destinationId, String customLabel) {
        this.destinationId = destinationId;
        this.customLabel = customLabel;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public String getDestinationId() {
        return destinationId;
    }
}
