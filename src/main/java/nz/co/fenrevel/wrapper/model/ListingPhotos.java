/*
 * Pairs a string key with one ListingPhoto as a single key-value entry, parcelled through the
 * matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingPhotos implements Parcelable {

    public static final Parcelable.Creator<ListingPhotos> CREATOR = PaperParcelListingPhotos.CREATOR;

    private String key;
    /**
     * Both fields start null and are set only through their setters, with no checks on either.
     */
    private ListingPhoto value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public ListingPhoto getValue() {
        return value;
    }

    public void setValue(ListingPhoto value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingPhotos.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
