/*
 * Wraps a request id and a list of correlated listings read from JSON, with getters and setters,
 * and delegates parceling to PaperParcelJobsRecommendationsResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.CorrelatedListing;
import nz.co.fenrevel.wrapper.model.RootModel;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class JobsRecommendationsResponse extends RootModel implements Parcelable {

    /**
     * The explicit JSON names fix the mapping, so renaming these fields does not change the keys
     * RequestId and JobListings that Jackson reads.
     */
    @JsonProperty("RequestId")
    private String requestId;

    @JsonProperty("JobListings")
    private List<CorrelatedListing> correlatedListings;

    /**
     * The Java property is correlatedListings, but per the annotation above its data comes from
     * the JobListings key.
     */
    public List<CorrelatedListing> getCorrelatedListings() {
        return correlatedListings;
    }

    public void setCorrelatedListings(final List<CorrelatedListing> correlatedListings) {
        this.correlatedListings = correlatedListings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJobsRecommendationsResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<JobsRecommendationsResponse> CREATOR = PaperParcelJobsRecommendationsResponse.CREATOR;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }
}
