/*
 * Carries a comment to add to a listing together with buyer details: an age flag, a firearms
 * licence string and the licence holder's name. Each field is set through its own setter after the
 * implicit no-argument constructor, and the object is parcelled through the matching PaperParcel
 * helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingAddComment implements Parcelable {

    public static final Parcelable.Creator<ListingAddComment> CREATOR = PaperParcelListingAddComment.CREATOR;

    /**
     * Names the JSON property explicitly as comment, in lower case.
     */
    @JsonProperty("comment")
    private String comment;

    /**
     * Defaults to false until setBuyerOlderThan18 is called.
     */
    private boolean isBuyerOlderThan18;

    private String firearmsLicence;

    /**
     * Null until set; the holder's name travels as a nested FullName object.
     */
    private FullName firearmsLicenceHolder;

    @NonNull
    public String getComment() {
        return comment;
    }

    public String getFirearmsLicence()
    {
        return firearmsLicence;
    }

    public FullName getFirearmsLicenceHolder()
    {
        return firearmsLicenceHolder;
    }

    public boolean isBuyerOlderThan18() {
        return isBuyerOlderThan18;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFirearmsLicence(String firearmsLicence) {
        this.firearmsLicence = firearmsLicence;
    }

    public void setFirearmsLicenceHolder(FullName firearmsLicenceHolder) {
        this.firearmsLicenceHolder = firearmsLicenceHolder;
    }

    /**
     * The setter parameter drops the is prefix but still writes the isBuyerOlderThan18 field.
     */
    public void setBuyerOlderThan18(boolean buyerOlderThan18) {
        isBuyerOlderThan18 = buyerOlderThan18;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        PaperParcelListingAddComment.writeToParcel(this, out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    public static class Builder {

        private String comment;

        private boolean isBuyerOlderThan18;

        private String firearmsLicence;

        private FullName firearmsLicenceHolder;

    }
}
