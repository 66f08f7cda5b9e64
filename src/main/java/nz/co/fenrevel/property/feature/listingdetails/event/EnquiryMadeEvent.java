/*
 * Records the id of the listing an enquiry was made on.
 */
package nz.co.fenrevel.property.feature.listingdetails.event;

public class EnquiryMadeEvent {

    private String listingId;

    public EnquiryMadeEvent(String listingId) {
        this.listingId = listingId;
    }

}
