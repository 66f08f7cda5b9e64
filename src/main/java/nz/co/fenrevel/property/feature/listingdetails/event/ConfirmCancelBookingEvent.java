/*
 * Carries one viewing-tracker booking, fixed at construction, for subscribers handling a confirmed
 * cancellation of that booking.
 */
package nz.co.fenrevel.property.feature.listingdetails.event;

import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

public class ConfirmCancelBookingEvent {

    private final ViewingTrackerBooking booking;

    public ConfirmCancelBookingEvent(ViewingTrackerBooking booking) {
        this.booking = booking;
    }

    public ViewingTrackerBooking getBooking() {
        return booking;
    }

}
