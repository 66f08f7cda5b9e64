/*
 * Holds a list of AbTestingFeature objects plus a success flag and a description, extending
 * RootModel with plain accessors. Parcel reading goes through CREATOR and writing through
 * writeToParcel, both from PaperParcelAbTestingFeaturesResponse, so the class has no parcel layout
 * of its own.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.AbTestingFeature;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * AbTestingFeaturesResponse as the API returns it; parcelled by PaperParcelAbTestingFeaturesResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class AbTestingFeaturesResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<AbTestingFeaturesResponse> CREATOR = PaperParcelAbTestingFeaturesResponse.CREATOR;

    protected List<AbTestingFeature> abTestingFeatures;
    protected boolean success;
    protected String description;

    /**
     * Leaves every field at its default: a null list, success false and a null description.
     */
    public AbTestingFeaturesResponse() {
    }

    /**
     * Sets only the list and keeps the caller's list itself. success stays false and description
     * stays null until their setters run.
     */
    public AbTestingFeaturesResponse(List<AbTestingFeature> abTestingFeatures) {
        this.abTestingFeatures = abTestingFeatures;
    }

    public List<AbTestingFeature> getAbTestingFeatures() { return abTestingFeatures; }
    public void setAbTestingFeatures(List<AbTestingFeature> abTestingFeatures) { this.abTestingFeatures = abTestingFeatures; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAbTestingFeaturesResponse.writeToParcel(this, dest, flags);
    }
}
