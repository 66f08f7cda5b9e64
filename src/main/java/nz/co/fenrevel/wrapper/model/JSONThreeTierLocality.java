/*
 * Holds one locality at the top of a three-tier tree: an id, a name and its districts, each of
 * which carries its own suburbs. No setters exist, and parcelling is handed to the matching
 * PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class JSONThreeTierLocality implements Parcelable {

    public static final Parcelable.Creator<JSONThreeTierLocality> CREATOR = PaperParcelJSONThreeTierLocality.CREATOR;

    private int localityId;

    private String name;

    private List<JSONThreeTierDistrict> districts;

    public JSONThreeTierLocality(int localityId, String name, List<JSONThreeTierDistrict> districts) {
        this.localityId = localityId;
        this.name = name;
        this.districts = districts;
    }

    /**
     * Leaves localityId 0 and name and districts null, so getDistricts can return null on an
     * instance built this way.
     */
    public JSONThreeTierLocality() {
    }

    public int getLocalityId() {
        return localityId;
    }

    public String getName() {
        return name;
    }

    public List<JSONThreeTierDistrict> getDistricts() {
        return districts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierLocality.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
