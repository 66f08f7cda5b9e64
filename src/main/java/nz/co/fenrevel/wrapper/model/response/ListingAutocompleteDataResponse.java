/*
 * Makes a response that holds one ListingAutocompleteData parcelable, and hands both reading and
 * writing to PaperParcelListingAutocompleteDataResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

public class ListingAutocompleteDataResponse implements Parcelable {

    ListingAutocompleteData autocompleteData;

    /**
     * Must stay public, static, final and named CREATOR, because Android finds it by that name
     * when it rebuilds the type from a Parcel.
     */
    public static final Creator<ListingAutocompleteDataResponse> CREATOR = PaperParcelListingAutocompleteDataResponse.CREATOR;

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingAutocompleteDataResponse.writeToParcel(this, dest, flags);
    }
}
