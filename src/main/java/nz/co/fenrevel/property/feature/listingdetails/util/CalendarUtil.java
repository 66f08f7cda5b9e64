/*
 * Builds calendar insert intents for a booked viewing or an open home and starts them so the user
 * can add the event in a calendar app. Both public methods take a short title and the full address
 * from the listing's "Location" attribute and use the listing's property URL as the description.
 * Both then pass through one intent builder, using overloads that fill in a blank id or a missing
 * end time.
 */
package nz.co.fenrevel.property.feature.listingdetails.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.property.feature.base.util.ShareUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingAttribute;
import nz.co.fenrevel.wrapper.model.ListingOpenHome;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

/**
 * Listing details calendar utils class
 */
public class CalendarUtil {

    /**
     * Overload without an event id: passes an empty id, which the full builder reads as no id, so
     * no _ID extra is added.
     */
    private static Intent createCalendarIntent(String action, String title,
                                               String location, long startTime, long endTime,
                                               String description) {
        return createCalendarIntent("", action, title, location, startTime, endTime, description);
    }

    /**
     * Overload without an end time: passes -1, the value the full builder uses to leave out the
     * end-time extra.
     */
    private static Intent createCalendarIntent(String id, String action, String title,
                                               String location, long startTime,
                                               String description) {

        return createCalendarIntent(id, action, title, location, startTime, -1, description);
    }

    /**
     * Targets the calendar events content URI. Begin time, title, location and description are
     * always set; action, end time and id are added only when given.
     */
    private static Intent createCalendarIntent(String id, String action, String title,
                                               String location, long startTime, long endTime,
                                               String description) {
        Intent intent = new Intent();
        if (!StringUtil.isEmpty(action)) {
            intent.setAction(action);
        }
        intent
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.DESCRIPTION, description);

        if (endTime != -1) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        }

        if (!id.isEmpty()) {
            intent.putExtra(CalendarContract.Events._ID, id);
        }

        return intent;
    }

    /**
     * Opens a calendar insert screen for a booked viewing, with the booking's listing id as the
     * event id and a start time only.
     */
    @SuppressLint("NewApi")
    public static void addBookingCalendar(Context context, Listing listing,
                                          ViewingTrackerBooking booking) {
        String description = ShareUtil.getPropertyUrl(listing);
        String location = "";
        String streetAddress = "";

        // Scans every attribute without stopping, so if several are named Location (in any case)
        // the last one wins. With none, the title is just "Viewing at " and the location is empty.
        for (ListingAttribute a : listing.getAttributes()) {
            if ("Location".equalsIgnoreCase(a.getDisplayName())) {
                streetAddress = a.getValue();
                // The short location is the text before the first comma: a value "A, B" gives "A"
                // and the title "Viewing at A". A value with no comma is used whole.
                String[] streets = streetAddress.split(",");
                location = streets[0];
            }
        }

        Intent intent = createCalendarIntent(booking.getListingId(), Intent.ACTION_INSERT,
                "Viewing at " + location,
                streetAddress,
                booking.getViewingTime().getTime(),
                description);
        // If no app can handle the insert intent, the exception is only printed and the user sees
        // nothing.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    public static void addOpenHomeToCalendar(Context context, Listing listing,
                                             ListingOpenHome openHome) {
        String description = ShareUtil.getPropertyUrl(listing);
        String location = "";
        String streetAddress = "";
        for (ListingAttribute a : listing.getAttributes()) {
            if ("Location".equalsIgnoreCase(a.getDisplayName())) {
                streetAddress = a.getValue();
                String[] streets = streetAddress.split(",");
                location = streets[0];
            }
        }
        // The open-home version uses the same Location lookup, but puts " (Open home)" after the
        // first segment, takes start and end from the open home, and sets no event id.
        Intent intent = createCalendarIntent(Intent.ACTION_INSERT, location + " (Open home)",
                streetAddress,
                openHome.getStart().getTime(),
                openHome.getEnd().getTime(), description);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
