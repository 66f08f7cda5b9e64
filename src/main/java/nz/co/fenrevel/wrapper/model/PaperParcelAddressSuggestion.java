/*
 * Parcels AddressSuggestion as two strings, address ID then full address. writeToParcel emits them
 * in that order, and CREATOR reads them back in the same order before filling a new instance
 * through its setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAddressSuggestion {

    static final Parcelable.Creator<AddressSuggestion> CREATOR
            = new Parcelable.Creator<AddressSuggestion>() {

        @Override
        public AddressSuggestion createFromParcel(Parcel source) {
            TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
            // These reads must match the write order exactly. Swapping them would put the full
            // address into the ID.
            String addressId = STRING_ADAPTER.readFromParcel(source);
            String fullAddress = STRING_ADAPTER.readFromParcel(source);

            AddressSuggestion value_ = new AddressSuggestion();
            value_.setAddressId(addressId);
            value_.setFullAddress(fullAddress);

            return value_;
        }

        @Override
        public AddressSuggestion[] newArray(int size) {
            return new AddressSuggestion[size];
        }

    };

    /**
     * The shared string adapter writes both values. This order defines the layout that CREATOR
     * expects.
     */
    static void writeToParcel(AddressSuggestion value, Parcel dest, int flags) {
        TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
        STRING_ADAPTER.writeToParcel(value.getAddressId(), dest, flags);
        STRING_ADAPTER.writeToParcel(value.getFullAddress(), dest, flags);
    }

}
