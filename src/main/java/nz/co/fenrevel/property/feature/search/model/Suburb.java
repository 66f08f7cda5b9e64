/*
 * Immutable suburb with an id and a name. It can be built from the wrapper's locality JSON and
 * written to a Parcel, where write and read both use the order id then name; District stores these
 * keyed by id.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import nz.co.fenrevel.wrapper.model.JSONThreeTierSuburb;

public class Suburb implements Serializable, Parcelable {

    public final Integer id;
    public final String name;

    public Suburb(final Integer id, final String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // writeValue accepts a null Integer, and the Parcel constructor reads it back with
        // readValue in the same position before the name.
        dest.writeValue(id);
        dest.writeString(name);
    }

    /**
     * Rebuilds a suburb from a Parcel written by writeToParcel; used by CREATOR and, through it,
     * by District's Parcel constructor.
     */
    Suburb(@NonNull Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
    }

    @NonNull
    public static Suburb fromLocality(@NonNull JSONThreeTierSuburb suburb) {
        return new Suburb(suburb.getSuburbId(), suburb.getName());
    }

    public static final Creator<Suburb> CREATOR = new Creator<Suburb>() {
        @NonNull
        @Override
        public Suburb createFromParcel(@NonNull Parcel in) {
            return new Suburb(in);
        }

        @NonNull
        @Override
        public Suburb[] newArray(int size) {
            return new Suburb[size];
        }
    };
}
