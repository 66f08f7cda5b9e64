/*
 * Holds the bottom tier of the locality tree: one suburb's id, name and an int array of adjacent
 * suburbs, with no setters, parcelled through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class JSONThreeTierSuburb implements Parcelable {

    public static final Parcelable.Creator<JSONThreeTierSuburb> CREATOR = PaperParcelJSONThreeTierSuburb.CREATOR;

    private int suburbId;

    private String name;

    private int[] adjacentSuburbs;

    public JSONThreeTierSuburb(int suburbId, String name, int[] adjacentSuburbs) {
        this.suburbId = suburbId;
        this.name = name;
        this.adjacentSuburbs = adjacentSuburbs;
    }

    public JSONThreeTierSuburb() {
    }

    /**
     * Returns the array held by this object, not a copy, so writing into it changes this suburb;
     * it is null after the no-argument constructor.
     */
    public int[] getAdjacentSuburbs() {
        return adjacentSuburbs;
    }

    public String getName() {
        return name;
    }

    public int getSuburbId() {
        return suburbId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelJSONThreeTierSuburb.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
