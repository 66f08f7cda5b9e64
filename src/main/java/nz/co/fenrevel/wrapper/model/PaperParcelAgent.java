/*
 * Converts Agent to and from a Parcel as ten strings in a fixed order, from full name through
 * photo. writeToParcel reads each value through its getter and writes it with the shared string
 * adapter. CREATOR reads the same ten strings in the same order, creates an empty Agent and sets
 * each field. Only these ten values travel through the parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAgent {

    static final Parcelable.Creator<Agent> CREATOR = new Parcelable.Creator<Agent>() {

        @Override
        public Agent createFromParcel(Parcel source) {
            // Each read takes the next value written, so this sequence must stay in step with
            // writeToParcel. With ten strings in a row, one missing or extra read shifts every
            // later value into the wrong field.
            TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
            String fullName = STRING_ADAPTER.readFromParcel(source);
            String position = STRING_ADAPTER.readFromParcel(source);
            String mobilePhoneNumber = STRING_ADAPTER.readFromParcel(source);
            String officePhoneNumber = STRING_ADAPTER.readFromParcel(source);
            String email = STRING_ADAPTER.readFromParcel(source);
            String faxNumber = STRING_ADAPTER.readFromParcel(source);
            String homePhoneNumber = STRING_ADAPTER.readFromParcel(source);
            String firstName = STRING_ADAPTER.readFromParcel(source);
            String urlSlug = STRING_ADAPTER.readFromParcel(source);
            String photo = STRING_ADAPTER.readFromParcel(source);

            // Every value is read before the object is created, and they are then applied through
            // setters. This is why Agent is built with its no-argument constructor.
            Agent value_ = new Agent();
            value_.setFullName(fullName);
            value_.setPosition(position);
            value_.setMobilePhoneNumber(mobilePhoneNumber);
            value_.setOfficePhoneNumber(officePhoneNumber);
            value_.setEmail(email);
            value_.setFaxNumber(faxNumber);
            value_.setHomePhoneNumber(homePhoneNumber);
            value_.setFirstName(firstName);
            value_.setUrlSlug(urlSlug);
            value_.setPhoto(photo);

            return value_;
        }

        // Used when an Agent array is read from a parcel. Every slot starts null until filled.
        @Override
        public Agent[] newArray(int size) {
            return new Agent[size];
        }

    };

    /**
     * The order here defines the parcel layout: full name first and photo last, matching the reads
     * in CREATOR.
     */
    static void writeToParcel(Agent value, Parcel dest, int flags) {
        TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
        STRING_ADAPTER.writeToParcel(value.getFullName(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getPosition(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getOfficePhoneNumber(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getUrlSlug(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getPhoto(), dest, flags);
    }

}
