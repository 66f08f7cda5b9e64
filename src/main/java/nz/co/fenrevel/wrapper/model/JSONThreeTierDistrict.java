/*
 * Holds one district: its id, its name and the suburbs under it. With no setters, values come only
 * from the three-argument constructor; the no-argument one leaves them at their defaults. Parcel
 * writing and the CREATOR both go through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class JSONThreeTierDistrict implements Parcelable {

    public static final Parcelable.Creator<JSONThreeTierDistrict> CREATOR = PaperParcelJSONThreeTierDistrict.CREATOR;

    private int districtId;

    private String name;

    private List<JSONThreeTierSuburb> suburbs;

    public JSONThreeTierDistrict(int districtId, String name, List<JSONThreeTierSuburb> suburbs) {
        this.districtId = districtId;
        this.name = name;
        this.suburbs = suburbs;
    }

    public JSONThreeTierDistrict() {
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes made through it change this district.
     */
    public List<JSONThreeTierSuburb> getSuburbs() {
        return suburbs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierDistrict.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
