/*
 * Mutable location choice for a search: either "use my location" or a region, district and suburb
 * selection. toString turns it into a label by taking the most specific part that is set.
 */
package nz.co.fenrevel.property.feature.search.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public class LocationInfo implements Serializable {

    public Boolean useMyLocation;
    public Region region;
    public District district;
    public List<Suburb> suburbs;

    public LocationInfo() {
        // Passes nulls to the three-argument constructor, so useMyLocation starts as false rather
        // than null.
        this(null, null, null);
    }

    public LocationInfo(Boolean useMyLocation) {
        // clear resets every field; a null argument then leaves useMyLocation null, which toString
        // treats as false.
        clear();
        this.useMyLocation = useMyLocation;
    }

    public LocationInfo(Region region, District district, List<Suburb> suburbs) {
        this.useMyLocation = false;
        this.region = region;
        this.district = district;
        this.suburbs = suburbs;
    }

    public void clear() {
        useMyLocation = false;
        region = null;
        district = null;
        suburbs = null;
    }

    @Override
    @NonNull public String toString() {
        // construct display string
        StringBuilder sb = new StringBuilder();
        // Checks run in a fixed order: current location first, then suburbs, district, region, and
        // finally "Any".
        if (useMyLocation != null && useMyLocation) {
            sb.append("Current Location");
        } else if (suburbs != null && suburbs.size() > 0) {
            // The LinkedHashSet drops repeated names but keeps the first-seen order, so suburbs
            // named A, B, A give "A, B"; null entries are skipped.
            Collection<String> suburbsNames = new LinkedHashSet<>();
            for (Suburb suburb : suburbs) {
                if (suburb != null) {
                    suburbsNames.add(suburb.name);
                }
            }
            sb.append(TextUtils.join(", ", suburbsNames));
        } else if (district != null) {
            sb.append(district.name);
        } else if (region != null) {
            sb.append(region.name);
        } else {
            sb.append("Any");
        }
        return sb.toString();
    }
}
