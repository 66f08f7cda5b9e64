/*
 * An immutable listing record that Jackson builds from JSON through its annotated constructor. It
 * carries text fields, a correlation score, featured and watchlist flags, region and district ids,
 * a location and a start date. It also holds optional company, image, pay and extra data. It
 * exposes getters only and is parcelable through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class CorrelatedListing implements Parcelable {
    /**
     * The fields are not final, but nothing in this class changes them after construction.
     */
    @NonNull
    private String id;
    @NonNull
    private String title;
    @NonNull
    private String description;
    /**
     * Primitive fields fall back to 0, 0.0 or false when the JSON omits them, because Jackson by
     * default passes the type's default value to a creator parameter that has no value.
     */
    private int categoryId;
    private double correlation;
    private boolean isFeatured;
    private boolean isWatchlisted;
    private int regionId;
    private int districtId;
    @NonNull
    private String location;
    /**
     * Jackson turns the StartDate value into a Date using the mapper's date handling. The getter
     * returns this same mutable Date, so a caller who changes it changes the listing.
     */
    @NonNull
    private Date startDate;
    /**
     * The last four fields are optional: they stay null when their keys are absent, and their
     * getters carry no non-null marker.
     */
    private String company;
    private String imageHref;
    private String payAndBenefits;
    private AdditionalData additionalData;


    /**
     * Parameters bind by their JsonProperty names, so key order in the JSON does not matter. The
     * non-null markers are not checked at run time.
     */
    @JsonCreator
    public CorrelatedListing(
            @JsonProperty("Id") @NonNull String id,
            @JsonProperty("Title") @NonNull String title,
            @JsonProperty("Description") @NonNull String description,
            @JsonProperty("CategoryId") int categoryId,
            @JsonProperty("Correlation") double correlation,
            @JsonProperty("IsFeatured") boolean isFeatured,
            @JsonProperty("IsWatchlisted") boolean isWatchlisted,
            @JsonProperty("RegionId") int regionId,
            @JsonProperty("DistrictId") int districtId,
            @JsonProperty("Location") @NonNull String location,
            @JsonProperty("StartDate") @NonNull Date startDate,
            @JsonProperty("Company") String company,
            @JsonProperty("ImageHref") String imageHref,
            @JsonProperty("PayAndBenefits") String payAndBenefits,
            @JsonProperty("AdditionalData") AdditionalData additionalData
    ) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.categoryId = categoryId;
        this.correlation = correlation;
        this.isFeatured = isFeatured;
        this.isWatchlisted = isWatchlisted;
        this.regionId = regionId;
        this.districtId = districtId;
        this.location = location;
        this.startDate = startDate;
        this.company = company;
        this.imageHref = imageHref;
        this.payAndBenefits = payAndBenefits;
        this.additionalData = additionalData;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public double getCorrelation() {
        return correlation;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isWatchlisted() {
        return isWatchlisted;
    }

    public int getRegionId() {
        return regionId;
    }

    public int getDistrictId() {
        return districtId;
    }

    @NonNull
    public String getLocation() {
        return location;
    }

    @NonNull
    public Date getStartDate() {
        return startDate;
    }

    public String getCompany() {
        return company;
    }

    public String getImageHref() {
        return imageHref;
    }

    public String getPayAndBenefits() {
        return payAndBenefits;
    }

    public AdditionalData getAdditionalData() {
        return additionalData;
    }

    public static final Creator<CorrelatedListing> CREATOR = PaperParcelCorrelatedListing.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCorrelatedListing.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
