/*
 * Mutable pair of map corners, top-left and bottom-right, describing a rectangular area that can
 * be compared, hashed and parcelled. Both corners start null and are set on their own. Equality
 * and hashing treat a missing corner consistently, so two half-filled bounds with the same set
 * corner compare equal.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MapBounds implements Parcelable {

    private GeographicLocation topLeftBound;
    private GeographicLocation bottomRightBound;

    public GeographicLocation getTopLeftBound() {
        return topLeftBound;
    }

    public GeographicLocation getBottomRightBound() {
        return bottomRightBound;
    }

    public void setTopLeftBound(GeographicLocation topLeftBound) {
        this.topLeftBound = topLeftBound;
    }

    public void setBottomRightBound(GeographicLocation bottomRightBound) {
        this.bottomRightBound = bottomRightBound;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MapBounds mapBounds = (MapBounds) o;

        // A null corner matches only another null corner; otherwise GeographicLocation.equals
        // decides.
        if (topLeftBound != null ? !topLeftBound.equals(mapBounds.topLeftBound) : mapBounds.topLeftBound != null)
            return false;
        return bottomRightBound != null ? bottomRightBound.equals(mapBounds.bottomRightBound) : mapBounds.bottomRightBound == null;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: corner hashes 5 and 7 give 31*5+7 = 162, and a null
        // corner counts as 0. Because both corners have setters, changing one after the object is
        // stored in a hashed collection changes its hash.
        int result = topLeftBound != null ? topLeftBound.hashCode() : 0;
        result = 31 * result + (bottomRightBound != null ? bottomRightBound.hashCode() : 0);
        return result;
    }

    /**
     * Rebuilding from a parcel is done by PaperParcelMapBounds, which writeToParcel below also
     * uses.
     */
    public static final Creator<MapBounds> CREATOR = PaperParcelMapBounds.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelMapBounds.writeToParcel(this, dest, flags);
    }
}
