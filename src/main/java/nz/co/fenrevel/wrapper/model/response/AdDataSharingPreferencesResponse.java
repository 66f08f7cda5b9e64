/*
 * Holds two booleans and a token string, extending RootModel with plain accessors. Parcel reading
 * goes through CREATOR and writing through writeToParcel, both from
 * PaperParcelAdDataSharingPreferencesResponse, so the class holds no layout itself.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * AdDataSharingPreferencesResponse as the API returns it; parcelled by PaperParcelAdDataSharingPreferencesResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class AdDataSharingPreferencesResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<AdDataSharingPreferencesResponse> CREATOR = PaperParcelAdDataSharingPreferencesResponse.CREATOR;

    /**
     * Both flags are false when unset, so an absent value reads the same as a false one.
     */
    protected boolean optedInByDefault;
    protected boolean allowDataSharing;
    protected String token;

    /**
     * The boolean getters use the bare field names, without is or get, so they are found only by
     * these exact names.
     */
    public boolean optedInByDefault() { return optedInByDefault; }
    public void setOptedInByDefault(boolean optedInByDefault) { this.optedInByDefault = optedInByDefault; }
    public boolean allowDataSharing() { return allowDataSharing; }
    public void setAllowDataSharing(boolean allowDataSharing) { this.allowDataSharing = allowDataSharing; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAdDataSharingPreferencesResponse.writeToParcel(this, dest, flags);
    }
}
