/*
 * Immutable district in a region-district-suburb location tree, with its suburbs keyed by suburb
 * id. It can be built from the wrapper's three-tier locality JSON and can be passed through a
 * Parcel, where the hand-written write and read steps have to stay in the same order.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.JSONThreeTierDistrict;
import nz.co.fenrevel.wrapper.model.JSONThreeTierSuburb;

public class District implements Serializable, Parcelable {

    public final Integer id;
    public final Integer regionId;
    public final String name;
    public final Map<Integer, Suburb> suburbs;

    public District(final Integer id, final Integer regionId, final String name, final Map<Integer, Suburb> suburbs) {
        this.id = id;
        this.regionId = regionId;
        this.name = name;
        this.suburbs = suburbs;
    }

    public Map<Integer, Suburb> getSuburbs() {
        return suburbs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order is id, regionId, name, suburb count, then one id and suburb pair per
        // entry; the Parcel constructor reads in exactly this order, so any change has to be made
        // in both places.
        dest.writeValue(id);
        dest.writeValue(regionId);
        dest.writeString(name);
        // The count comes first so the reader knows how many key and value pairs follow.
        dest.writeInt(suburbs.size());
        for (Map.Entry<Integer, Suburb> item : suburbs.entrySet()) {
            dest.writeInt(item.getKey());
            dest.writeParcelable(item.getValue(), flags);
        }
    }

    /**
     * Rebuilds a district from a Parcel written by writeToParcel; used by CREATOR.
     */
    District(@NonNull Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        // A LinkedHashMap keeps the suburbs in the order they were written to the Parcel.
        Map<Integer, Suburb> suburbs = new LinkedHashMap<>();
        int aSize = in.readInt();
        for (int a = 0; a < aSize; a++) {
            int aId = in.readInt();
            Suburb aSuburb = in.readParcelable(Suburb.class.getClassLoader());
            suburbs.put(aId, aSuburb);
        }
        this.suburbs = suburbs;
    }

    @NonNull
    public static District fromLocality(@NonNull JSONThreeTierDistrict district, @NonNull final Integer regionId) {
        // Suburbs keep the order of the JSON list; if two share an id, the later one replaces the
        // earlier value but keeps the earlier position.
        Map<Integer, Suburb> suburbs = new LinkedHashMap<>();
        for (JSONThreeTierSuburb suburb : district.getSuburbs()) {
            suburbs.put(suburb.getSuburbId(), Suburb.fromLocality(suburb));
        }
        return new District(district.getDistrictId(), regionId, district.getName(), suburbs);
    }

    public static final Creator<District> CREATOR = new Creator<District>() {
        @Override
        @NonNull
        public District createFromParcel(@NonNull Parcel in) {
            return new District(in);
        }

        @Override
        @NonNull
        public District[] newArray(int size) {
            return new District[size];
        }
    };
}
