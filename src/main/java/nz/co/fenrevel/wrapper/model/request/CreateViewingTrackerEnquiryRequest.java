/*
 * Matches the booking request without the viewing id and time. Every field is final and set once
 * by the constructor, and only the contact details and comment have getters, so listingId has
 * none.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for an enquiry about viewing a listing, when no listed viewing time suits.
 */
@Instrumented
public class CreateViewingTrackerEnquiryRequest {
    private final String listingId;
    private final String firstName;
    private final String lastName;
    private final String emailAddress;
    private final String phoneNumber;
    /**
     * Null is kept as is; no default text replaces a missing comment.
     */
    private final String comment;

    /**
     * Stores each argument unchanged, with no null or format checks.
     */
    public CreateViewingTrackerEnquiryRequest(String listingId, String firstName, String lastName, String emailAddress,
                                              String phoneNumber, String comment) {
        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.comment = comment;
    }

    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmailAddress() { return emailAddress; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getComment() { return comment; }
}
