/*
 * Holds a locality with its id, name and list of two-tier districts, the same shape as the
 * three-tier locality but with a setter for each instance field. It can be built empty and filled
 * in, or built whole, and it is parcelled through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class JSONTwoTierLocality implements Parcelable {

    public static final Parcelable.Creator<JSONTwoTierLocality> CREATOR = PaperParcelJSONTwoTierLocality.CREATOR;

    private int localityId;

    private String name;

    private List<JSONTwoTierDistrict> districts;

    public JSONTwoTierLocality(int localityId, String name, List<JSONTwoTierDistrict> districts) {
        this.localityId = localityId;
        this.name = name;
        this.districts = districts;
    }

    public JSONTwoTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public void setLocalityId(int localityId) {
        this.localityId = localityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JSONTwoTierDistrict> getDistricts() {
        return districts;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up here, and
     * null is accepted.
     */
    public void setDistricts(List<JSONTwoTierDistrict> districts) {
        this.districts = districts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONTwoTierLocality.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
