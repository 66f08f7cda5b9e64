/*
 * Every field is final and set once by the constructor, so an instance never changes. Only the
 * contact details and comment have getters; listingId, viewingId and viewingTime have none.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for booking a viewing time of a listing; the viewing time is sent as shown to the
 * member, e.g. "Sat 3 June, 1:30PM".
 */
@Instrumented
public class CreateViewingTrackerBookingRequest {
    private final String listingId;
    private final String firstName;
    private final String lastName;
    private final String emailAddress;
    private final String phoneNumber;
    /**
     * An int id held next to the display text in viewingTime; nothing here checks that the two
     * describe the same time.
     */
    private final int viewingId;
    private final String viewingTime;
    private final String comment;

    /**
     * Stores each argument as given, with no null or format checks, so an empty name or email goes
     * out unchanged.
     */
    public CreateViewingTrackerBookingRequest(String listingId, String firstName, String lastName, String emailAddress,
                                              String phoneNumber, int viewingId, String viewingTime, String comment) {
        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.viewingId = viewingId;
        this.viewingTime = viewingTime;
        this.comment = comment;
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmailAddress() { return emailAddress; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getComment() { return comment; }
}
