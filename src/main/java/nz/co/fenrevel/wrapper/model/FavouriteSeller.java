/*
 * Holds a member record extended with four string settings so it can be passed between Android
 * components inside a Parcel. Both directions of parcelling go through the generated
 * PaperParcelFavouriteSeller class: CREATOR reads an instance back and writeToParcel writes one
 * out, so the two stay in step with the declared fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FavouriteSeller extends Member implements Parcelable {

    /**
     * Android finds this field by its exact public static name when rebuilding instances from a
     * Parcel, so it must stay named CREATOR.
     */
    public static final Creator<FavouriteSeller> CREATOR = PaperParcelFavouriteSeller.CREATOR;

    /**
     * All four values are kept as raw strings, including the listing count, so nothing is parsed
     * here and each stays null until its setter runs.
     */
    private String option, currentListingCount, emailOptions, favouritePushFrequency;

    public FavouriteSeller() {

    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getCurrentListingCount() {
        return currentListingCount;
    }

    public void setCurrentListingCount(String currentListingCount) {
        this.currentListingCount = currentListingCount;
    }

    public String getEmailOptions() {
        return emailOptions;
    }

    public void setEmailOptions(String emailOptions) {
        this.emailOptions = emailOptions;
    }

    public String getFavouritePushFrequency() {
        return favouritePushFrequency;
    }

    public void setFavouritePushFrequency(String favouritePushFrequency) {
        this.favouritePushFrequency = favouritePushFrequency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegating to the generated writer keeps the write order identical to the order CREATOR
        // reads back.
        PaperParcelFavouriteSeller.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }
}
