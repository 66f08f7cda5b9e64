/*
 * Holds a promotion's title, image URL and action URL, all set once through the Jackson
 * constructor and then read through getters. With no setters, the values cannot change after
 * construction, and parcelling goes through the generated PaperParcelHomeFeedPromotion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class HomeFeedPromotion implements Parcelable {

    public static final Parcelable.Creator<HomeFeedPromotion> CREATOR = PaperParcelHomeFeedPromotion.CREATOR;

    private String title;
    private String imageUrl;
    private String actionUrl;

    @JsonCreator
    public HomeFeedPromotion(@JsonProperty("title") @NonNull String title,
            @JsonProperty("imageUrl") @NonNull String imageUrl,
            @JsonProperty("actionUrl") @NonNull String actionUrl) {
        // These assignments are the only place the fields are set, so rebuilding from a Parcel
        // also has to pass through this constructor.
        this.title = title;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public void writeToParcel(Parcel inputBuffer, int flags) {
        // The parameter is the destination parcel even though it is named inputBuffer.
        PaperParcelHomeFeedPromotion.writeToParcel(this, inputBuffer, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
