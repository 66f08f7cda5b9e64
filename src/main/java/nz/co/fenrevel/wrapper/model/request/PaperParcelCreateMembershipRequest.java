/*
 * Parcel codec for CreateMembershipRequest, which carries eighteen values: email, password and
 * user name, first and last names, gender, birth date, phone numbers, a postal address, a
 * closest-town id, an autocomplete id, a terms flag and a verification token. writeToParcel pulls
 * each value through a getter and writes it. createFromParcel reads them back in exactly that
 * order and passes them to the eighteen-argument constructor. Strings go through the shared string
 * adapter and ints and the flag through raw int calls, while the date and the string list use two
 * adapters kept as static fields here.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelCreateMembershipRequest {
    @NonNull static final Parcelable.Creator<CreateMembershipRequest> CREATOR
            = new Parcelable.Creator<CreateMembershipRequest>() {
        @Override
        public CreateMembershipRequest createFromParcel(Parcel parcel) {
            // A Parcel has no field names, so each read takes whatever the writer put at that
            // position; swapping two string reads would silently exchange their values instead of
            // failing.
            String email_address_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String password_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String user_name_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String first_name_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String last_name_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int gender_ = parcel.readInt();
            Date date_of_birth_ = PaperParcelCreateMembershipRequest.DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
            List<String> phone_numbers_ = PaperParcelCreateMembershipRequest.STRING_LIST_ADAPTER.readFromParcel(parcel);
            String street_address_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String street_address2_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String suburb_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String city_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String postcode_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String country_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            int closest_town_id_ = parcel.readInt();
            String auto_completed_address_id_ = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The flag travels as an int: true is written as 1, and reading compares with 1, so 1
            // gives true and 0 or any other int gives false.
            boolean _accept_terms_and_conditions = parcel.readInt() == 1;
            String _verification_token = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            return new CreateMembershipRequest(
                    email_address_,
                    password_,
                    user_name_,
                    first_name_,
                    last_name_,
                    gender_,
                    date_of_birth_,
                    phone_numbers_,
                    street_address_,
                    street_address2_,
                    suburb_,
                    city_,
                    postcode_,
                    country_,
                    closest_town_id_,
                    auto_completed_address_id_,
                    _accept_terms_and_conditions,
                    _verification_token
            );
        }

        @Override
        public CreateMembershipRequest[] newArray(int length) {
            // Returns an array of the requested length whose slots are all null.
            return new CreateMembershipRequest[length];
        }
    };

    /**
     * The birth date goes through a serializable-based adapter, which works because Date
     * implements Serializable.
     */
    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

    /**
     * Wraps the string adapter so the phone-number list is written and read element by element
     * with the same string encoding.
     */
    static final TypeAdapter<List<String>> STRING_LIST_ADAPTER
            = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

    /**
     * The write order here is the read order above. A new field needs its write, its read and its
     * constructor argument all inserted at the same position.
     */
    static void writeToParcel(@NonNull CreateMembershipRequest value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmailAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUserName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
        dest.writeInt(value.getGender());
        PaperParcelCreateMembershipRequest.DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getDateOfBirth(), dest, flags);
        PaperParcelCreateMembershipRequest.STRING_LIST_ADAPTER.writeToParcel(value.getPhoneNumbers(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress2(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostcode(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
        dest.writeInt(value.getClosestTownId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAutoCompletedAddressId(), dest, flags);
        dest.writeInt(value.getAcceptTermsAndConditions() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVerificationToken(), dest, flags);
    }
}
