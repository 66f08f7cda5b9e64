/*
 * Holds immutable property search criteria. Jackson serializes them as a flat map of API query
 * parameters, and Android components pass them around as a Parcelable. Each field is a nullable
 * boxed value set once by the constructor. toQueryParams renames every field to its parameter name
 * and then merges in the free-form searchParameters. PaperParcelPropertySearchCriteria handles
 * parceling and also supplies CREATOR for reading back.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Instrumented
public class PropertySearchCriteria implements Parcelable {
    public static final Creator<PropertySearchCriteria> CREATOR = PaperParcelPropertySearchCriteria.CREATOR;

    public final Date excludeBeforeDate;
    public final Double latitudeMax;
    public final Double latitudeMin;
    public final Double longitudeMax;
    public final Double longitudeMin;
    public final Integer pageNumber;
    public final PhotoSize photoSize;
    public final String memberId;
    public final Integer numberOfResultsPerPage;
    public final SortOrder sortOrder;
    /**
     * Holds extra query parameters that are copied into the map by key. The constructor stores the
     * caller's map reference as given.
     */
    public final Map<String, String> searchParameters;
    public final Boolean returnMetadata;

    public PropertySearchCriteria(
            final Date excludeBeforeDate,
            final Double latitudeMax, final Double latitudeMin,
            final Double longitudeMax, final Double longitudeMin,
            final Integer pageNumber, final PhotoSize photoSize,
            final String memberId, final Integer numberOfResultsPerPage,
            final SortOrder sortOrder, final Map<String, String> searchParameters,
            final Boolean returnMetadata
    ) {
        this.excludeBeforeDate = excludeBeforeDate;
        this.latitudeMax = latitudeMax;
        this.latitudeMin = latitudeMin;
        this.longitudeMax = longitudeMax;
        this.longitudeMin = longitudeMin;
        this.pageNumber = pageNumber;
        this.photoSize = photoSize;
        this.memberId = memberId;
        this.numberOfResultsPerPage = numberOfResultsPerPage;
        this.sortOrder = sortOrder;
        this.searchParameters = searchParameters;
        this.returnMetadata = returnMetadata;
    }

    @JsonValue
    public Map<String, Object> toQueryParams() {
        final Map<String, Object> params = new HashMap<>();

        params.put("date_from", excludeBeforeDate);
        params.put("latitude_max", latitudeMax);
        params.put("latitude_min", latitudeMin);
        params.put("longitude_max", longitudeMax);
        params.put("longitude_min", longitudeMin);
        params.put("page", pageNumber);
        // photoSize and sortOrder are reduced to their size and order fields. Each is checked for
        // null before it is dereferenced, so a null enum gives a null value.
        params.put("photo_size", photoSize == null ? null : photoSize.size);
        if (memberId != null) {
            params.put("member_listing", memberId);
        }
        params.put("rows", numberOfResultsPerPage);
        params.put("sort_order", sortOrder != null ? sortOrder.order : null);

        // These entries are added after the fixed keys. An entry such as "page" -> "3" therefore
        // replaces the pageNumber value put above.
        if (searchParameters != null) {
            //TODO: maybe check for collisions or a "getSortedKeys" method?
            params.putAll(searchParameters);
        }

        // This key is put last, so return_metadata always reflects returnMetadata even when
        // searchParameters holds the same key.
        params.put("return_metadata", returnMetadata);

        // Callers get a read-only view, and any attempt to put into it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(params);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelPropertySearchCriteria.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Instrumented
    public static final class Builder {
        private Date excludeBeforeDate = null;
        private Double latitudeMax = null;
        private Double latitudeMin = null;
        private Double longitudeMax = null;
        private Double longitudeMin = null;
        private Integer pageNumber = null;
        private PhotoSize photoSize = null;
        private String memberID = null;
        private Integer numberOfResultsPerPage = null;
        private SortOrder sortOrder = null;
        private Map<String, String> searchParameters = null;
        private Boolean returnMetadata = null;
    }
}
