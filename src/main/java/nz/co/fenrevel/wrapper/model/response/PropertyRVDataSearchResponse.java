/*
 * Wraps the list of property data records from a search. The list is read from the JSON key
 * Results and parcelled through PaperParcelPropertyRVDataSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyRVData;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class PropertyRVDataSearchResponse implements Parcelable {
    public static final Creator<PropertyRVDataSearchResponse> CREATOR = PaperParcelPropertyRVDataSearchResponse.CREATOR;

    /**
     * The field, getter and setter all name the same Results key, so both JSON reading and writing
     * use that key for this list. If the key is absent, the list stays null.
     */
    @JsonProperty("Results")
    private List<PropertyRVData> propertyRVDatas;

    @JsonProperty("Results")
    public List<PropertyRVData> getPropertyRVDatas() {
        return propertyRVDatas;
    }

    @JsonProperty("Results")
    public void setPropertyRVDatas(List<PropertyRVData> propertyRVDatas) {
        this.propertyRVDatas = propertyRVDatas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPropertyRVDataSearchResponse.writeToParcel(this, dest, flags);
    }
}
