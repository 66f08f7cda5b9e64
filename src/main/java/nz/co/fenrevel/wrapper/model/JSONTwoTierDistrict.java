/*
 * Holds one district as an int id and a name in a Parcelable value; both parcel writing and the
 * CREATOR used for reading come from PaperParcelJSONTwoTierDistrict, so this class keeps no parcel
 * logic of its own.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * JSONTwoTierDistrict as the API returns it; parcelled by PaperParcelJSONTwoTierDistrict, which reads and writes these fields in its own order.
 */
@Instrumented
public class JSONTwoTierDistrict implements Parcelable {
    public static final Parcelable.Creator<JSONTwoTierDistrict> CREATOR = PaperParcelJSONTwoTierDistrict.CREATOR;

    /**
     * Stays 0 when built with the no-argument constructor and never set, which can't be told apart
     * from a real id of 0.
     */
    protected int districtId;
    protected String name;

    public JSONTwoTierDistrict() {
    }

    public JSONTwoTierDistrict(int districtId, String name) {
        this.districtId = districtId;
        this.name = name;
    }

    public int getDistrictId() { return districtId; }
    public void setDistrictId(int districtId) { this.districtId = districtId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelJSONTwoTierDistrict.writeToParcel(this, dest, flags);
    }
}
