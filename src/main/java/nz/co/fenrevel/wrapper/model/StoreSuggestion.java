/*
 * Holds a member id and four strings describing a store, all set and read through accessors that
 * check nothing. Parcel reading uses CREATOR and writing goes through writeToParcel, both from
 * PaperParcelStoreSuggestion, so the class defines no layout itself.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * StoreSuggestion as the API returns it; parcelled by PaperParcelStoreSuggestion, which reads and writes these fields in its own order.
 */
@Instrumented
public class StoreSuggestion implements Parcelable {
    public static final Parcelable.Creator<StoreSuggestion> CREATOR = PaperParcelStoreSuggestion.CREATOR;

    /**
     * An int, unlike the long id in PickupRegion, so an id above 2147483647 cannot be held; unset
     * reads 0.
     */
    protected int memberId;
    protected String storeName;
    protected String storePath;
    protected String description;
    /**
     * Kept as a String and never parsed here, so a malformed value is held as given.
     */
    protected String logoImageUri;

    public int getMemberId() { return memberId; }
    public void setMemberId(int memberId) { this.memberId = memberId; }
    public String getStoreName() { return storeName; }
    public void setStoreName(String storeName) { this.storeName = storeName; }
    public String getStorePath() { return storePath; }
    public void setStorePath(String storePath) { this.storePath = storePath; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getLogoImageUri() { return logoImageUri; }
    public void setLogoImageUri(String logoImageUri) { this.logoImageUri = logoImageUri; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelStoreSuggestion.writeToParcel(this, dest, flags);
    }
}
