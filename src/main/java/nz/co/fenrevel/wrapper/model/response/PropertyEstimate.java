/*
 * Holds one property value estimate: an id, a type, a date, lower, middle and upper values, and an
 * accuracy rating. Jackson builds it from JSON through the annotated constructor, and
 * PaperParcelPropertyEstimate writes it to and reads it from a Parcel. Fields are set only in the
 * constructor and are read through getters.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import nz.co.fenrevel.wrapper.model.PropertyEstimateType;

public final class PropertyEstimate implements Parcelable {

    private int             propertyDataId, lowerValue, middleValue, upperValue, accuracyRating;
    private PropertyEstimateType              estimateType;
    private Date                              estimateDate;

    /**
     * Each argument is bound by the JSON key named in its annotation, not by its parameter name;
     * renaming a parameter has no effect on parsing, but changing a key does.
     */
    @JsonCreator public PropertyEstimate(@JsonProperty("PropertyDataId") int propertyDataId, @JsonProperty("EstimateType") PropertyEstimateType estimateType, @JsonProperty("EstimateDate") Date estimateDate,
            @JsonProperty("LowerValue") int lowerValue, @JsonProperty("MiddleValue") int middleValue, @JsonProperty("UpperValue") int upperValue,
            @JsonProperty("AccuracyRating") int accuracyRating) {
        this.propertyDataId = propertyDataId;
        this.estimateType = estimateType;
        this.estimateDate = estimateDate;
        this.lowerValue = lowerValue;
        this.middleValue = middleValue;
        this.upperValue = upperValue;
        this.accuracyRating = accuracyRating;
    }

    public int getPropertyDataId() {
        return propertyDataId;
    }

    public PropertyEstimateType getEstimateType() {
        return estimateType;
    }

    public Date getEstimateDate() {
        return estimateDate;
    }

    public int getLowerValue() {
        return lowerValue;
    }

    public int getMiddleValue() {
        return middleValue;
    }

    public int getUpperValue() {
        return upperValue;
    }

    public int getAccuracyRating() {
        return accuracyRating;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPropertyEstimate.writeToParcel(this, dest, flags);
    }

    /**
     * Points at the helper's creator, which calls the constructor above, so any change to the
     * constructor's parameters must be made there as well.
     */
    public static final Creator<PropertyEstimate> CREATOR = PaperParcelPropertyEstimate.CREATOR;
}
