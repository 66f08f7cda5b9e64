/*
 * Holds seven separate SearchResponse results, one per field, each with a plain getter and setter.
 * It extends RootModel and parcels through PaperParcelFavouriteItems. The slots are independent,
 * so filling one leaves the others untouched.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.SearchResponse;

@Instrumented
public class FavouriteItems extends RootModel implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances, and it comes from the same helper
     * that writeToParcel uses.
     */
    public static final Parcelable.Creator<FavouriteItems> CREATOR = PaperParcelFavouriteItems.CREATOR;

    /**
     * Every slot starts null and stays null until its setter runs, so readers must allow for a
     * missing result.
     */
    private SearchResponse propertySearchResults;
    private SearchResponse flatmateSearchResults;
    private SearchResponse jobSearchResults;
    /**
     * motorBikeSearchResults, motorBoatSearchResults and motorsSearchResults are three distinct
     * slots, so writing one does not fill the others.
     */
    private SearchResponse motorBikeSearchResults;
    private SearchResponse motorBoatSearchResults;
    private SearchResponse motorsSearchResults;
    private SearchResponse generalSearchResults;

    public SearchResponse getPropertySearchResults() {
        return propertySearchResults;
    }

    /**
     * Stores the reference as given with no copy, so the caller and this object share the same
     * SearchResponse.
     */
    public void setPropertySearchResults(SearchResponse propertySearchResults) {
        this.propertySearchResults = propertySearchResults;
    }

    public SearchResponse getFlatmateSearchResults() {
        return flatmateSearchResults;
    }

    public void setFlatmateSearchResults(SearchResponse flatmateSearchResults) {
        this.flatmateSearchResults = flatmateSearchResults;
    }

    public SearchResponse getJobSearchResults() {
        return jobSearchResults;
    }

    public void setJobSearchResults(SearchResponse jobSearchResults) {
        this.jobSearchResults = jobSearchResults;
    }

    public SearchResponse getMotorBikeSearchResults() {
        return motorBikeSearchResults;
    }

    public void setMotorBikeSearchResults(SearchResponse motorBikeSearchResults) {
        this.motorBikeSearchResults = motorBikeSearchResults;
    }

    public SearchResponse getMotorBoatSearchResults() {
        return motorBoatSearchResults;
    }

    public void setMotorBoatSearchResults(SearchResponse motorBoatSearchResults) {
        this.motorBoatSearchResults = motorBoatSearchResults;
    }

    public SearchResponse getMotorsSearchResults() {
        return motorsSearchResults;
    }

    public void setMotorsSearchResults(SearchResponse motorsSearchResults) {
        this.motorsSearchResults = motorsSearchResults;
    }

    public SearchResponse getGeneralSearchResults() {
        return generalSearchResults;
    }

    public void setGeneralSearchResults(SearchResponse generalSearchResults) {
        this.generalSearchResults = generalSearchResults;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Hands the writing of every field to PaperParcelFavouriteItems; this class adds nothing
        // of its own to the parcel.
        PaperParcelFavouriteItems.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
