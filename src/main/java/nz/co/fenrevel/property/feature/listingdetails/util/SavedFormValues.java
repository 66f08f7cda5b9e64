/*
 * Remembers the contact fields from the last viewing booking or enquiry form so they can be filled
 * in again later. Both save methods copy the same five fields into the app's viewing-tracker
 * shared preferences under fixed keys. The getters read those keys back and return an empty string
 * for any key never saved.
 */
package nz.co.fenrevel.property.feature.listingdetails.util;

import android.content.Context;
import android.content.SharedPreferences;

import nz.co.fenrevel.property.feature.base.BasePropertyApplication;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest;
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest;

public final class SavedFormValues {

    public static void saveFromCreateBookingRequest(Context context, CreateViewingTrackerBookingRequest request) {
        save(context, request.getFirstName(), request.getLastName(), request.getEmailAddress(),
                request.getPhoneNumber(), request.getComment());
    }

    public static void saveFromCreateEnquiryRequest(Context context, CreateViewingTrackerEnquiryRequest request) {
        save(context, request.getFirstName(), request.getLastName(), request.getEmailAddress(),
                request.getPhoneNumber(), request.getComment());
    }

    /**
     * Writes all five keys in one edit with apply, which updates memory at once and saves to disk
     * in the background. A later save from either form overwrites every field. A null value
     * removes its key, so that getter then returns an empty string.
     */
    private static void save(Context context, String firstName, String lastName, String emailAddress, String phoneNumber, String comments) {
        BasePropertyApplication.getInstance().getComponent().getViewingTrackerSharedPreferences()
                .edit()
                .putString("first_name", firstName)
                .putString("last_name", lastName)
                .putString("email_address", emailAddress)
                .putString("phone_number", phoneNumber)
                .putString("comment", comments)
                .apply();
    }

    /**
     * Each key here must match the one written by save, and prefs must be those same
     * viewing-tracker preferences.
     */
    public static String getFirstName(SharedPreferences prefs) {
        return prefs.getString("first_name", "");
    }

    public static String getLastName(SharedPreferences prefs) {
        return prefs.getString("last_name", "");
    }

    public static String getEmailAddress(SharedPreferences prefs) {
        return prefs.getString("email_address", "");
    }

    public static String getPhoneNumber(SharedPreferences prefs) {
        return prefs.getString("phone_number", "");
    }

    public static String getComment(SharedPreferences prefs) {
        return prefs.getString("comment", "");
    }

}
