/*
 * Models a region and its districts, kept in insertion order, built from catalogue locality data
 * or read back from a parcel. Writing and reading go through the same sequence: the nullable id,
 * the name, the district count, then each district id followed by its district parcelable.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.JSONThreeTierDistrict;
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality;

/**
 * A region and its districts keyed by district id, built from locality data or restored from a
 * parcel.
 */
public class Region implements Serializable, Parcelable {

    public final Integer id;
    public final String name;
    public final Map<Integer, District> districts;

    public Region(final Integer id, final String name, final Map<Integer, District> districts) {
        this.id = id;
        this.name = name;
        this.districts = districts;
    }

    public Map<Integer, District> getDistricts() {
        return districts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeValue is used because the id is a boxed Integer that may be null; the reading
        // constructor uses readValue to match.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeInt(districts.size());
        for (Map.Entry<Integer, District> item : districts.entrySet()) {
            dest.writeInt(item.getKey());
            dest.writeParcelable(item.getValue(), flags);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes, and the LinkedHashMap keeps the
     * districts in that written order.
     */
    Region(@NonNull Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        Map<Integer, District> districts = new LinkedHashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int districtId = in.readInt();
            districts.put(districtId, in.readParcelable(District.class.getClassLoader()));
        }
        this.districts = districts;
    }

    @NonNull
    public static Region fromLocality(@NonNull JSONThreeTierLocality locality) {
        Map<Integer, District> districts = new LinkedHashMap<>();
        for (JSONThreeTierDistrict district : locality.getDistricts()) {
            // A repeated district id replaces the earlier district but keeps its first position in
            // the map. Each district is built with the locality id passed in.
            districts.put(district.getDistrictId(), District.fromLocality(district, locality.getLocalityId()));
        }
        return new Region(locality.getLocalityId(), locality.getName(), districts);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        @NonNull
        public Region createFromParcel(@NonNull Parcel in) {
            return new Region(in);
        }

        @Override
        @NonNull
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
