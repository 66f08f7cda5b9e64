/*
 * Flattens ContactDetails into a Parcel as five strings: contact name, phone, mobile phone, best
 * contact time and website. CREATOR reads them back in exactly the order writeToParcel wrote them
 * and sets each on a fresh ContactDetails. Every field is a string, so swapping two reads or
 * writes would not fail but would silently put values into the wrong fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelContactDetails {

    @NonNull
    static final Parcelable.Creator<ContactDetails> CREATOR = new Parcelable.Creator<ContactDetails>() {
        @Override
        public ContactDetails createFromParcel(Parcel source) {
            String contactName =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String phoneNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String mobilePhoneNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String bestContactTime =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String website =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The object is built empty and filled through setters only after all reads finish, so
            // a failed read leaves no half-built instance.
            ContactDetails value = new ContactDetails();
            value.setContactName(contactName);
            value.setPhoneNumber(phoneNumber);
            value.setMobilePhoneNumber(mobilePhoneNumber);
            value.setBestContactTime(bestContactTime);
            value.setWebsite(website);
            return value;
        }

        // Part of the Creator contract; it returns an array of the requested length whose slots
        // are all null.
        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    };

    static void writeToParcel(@NonNull ContactDetails value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContactName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBestContactTime(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    }
}
