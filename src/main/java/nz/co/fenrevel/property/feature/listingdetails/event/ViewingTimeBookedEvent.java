/*
 * Carries the viewing-tracker viewing time that was booked, fixed at construction and returned
 * unchanged by getBooking.
 */
package nz.co.fenrevel.property.feature.listingdetails.event;

import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

public class ViewingTimeBookedEvent {

    private final ViewingTrackerViewingTime booking;

    public ViewingTimeBookedEvent(ViewingTrackerViewingTime booking) {
        this.booking = booking;
    }

    public ViewingTrackerViewingTime getBooking() {
        return booking;
    }

}
