/*
 * Parcels a Dealer as seven strings: full name, position, and the mobile, office, email, fax and
 * home phone details. writeToParcel appends them through the library's string adapter. CREATOR
 * reads them back in the same sequence, then sets each on a fresh Dealer. Every field is a string,
 * so swapping two writes or reads would not fail but would silently put values into the wrong
 * fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDealer {

    @NonNull
    static final Parcelable.Creator<Dealer> CREATOR = new Parcelable.Creator<Dealer>() {
        @Override
        public Dealer createFromParcel(Parcel source) {
            String fullName =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String position =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String mobilePhoneNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String officePhoneNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String email=
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String faxNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String homePhoneNumber =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Built empty and filled by setters once all seven strings are read; the setter order
            // has no effect on the stream.
            Dealer value = new Dealer();
            value.setFullName(fullName);
            value.setPosition(position);
            value.setMobilePhoneNumber(mobilePhoneNumber);
            value.setOfficePhoneNumber(officePhoneNumber);
            value.setEmail(email);
            value.setFaxNumber(faxNumber);
            value.setHomePhoneNumber(homePhoneNumber);
            return value;
        }

        @Override
        public Dealer[] newArray(int size) {
            return new Dealer[size];
        }
    };

    /**
     * The order here defines the stream layout that createFromParcel assumes, starting with the
     * full name and ending with the home phone number.
     */
    static void writeToParcel(@NonNull Dealer value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPosition(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMobilePhoneNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOfficePhoneNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomePhoneNumber(), dest, flags);
    }
}
