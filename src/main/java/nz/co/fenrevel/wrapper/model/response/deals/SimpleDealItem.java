/*
 * A deal entry with display text and an image, built by Jackson from JSON or by
 * PaperParcelSimpleDealItem from a Parcel; both writeToParcel and CREATOR delegate to that helper.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SimpleDealItem extends DealItem {

    public static final Parcelable.Creator<SimpleDealItem> CREATOR = PaperParcelSimpleDealItem.CREATOR;
    private final String title;
    private final String imageUrl;
    private final String tagLine;
    private final String timeLeft;
    private final String dealsCount;

    /**
     * The JSON keys Info1 and Info2 fill timeLeft and dealsCount, and Tagline fills tagLine; the
     * deals count is kept as a string, exactly as it was received.
     */
    @JsonCreator
    SimpleDealItem(
        @JsonProperty("Id") @NonNull String id,
        @JsonProperty("DeepLink") @NonNull String deepLink,
        @JsonProperty("Title") String title,
        @JsonProperty("ImageUrl") String imageUrl,
        @JsonProperty("Tagline") String tagLine,
        @JsonProperty("Info1") String timeLeft,
        @JsonProperty("Info2") String dealsCount
    ) {
        super(id, deepLink);
        this.title = title;
        this.imageUrl = imageUrl;
        this.tagLine = tagLine;
        this.timeLeft = timeLeft;
        this.dealsCount = dealsCount;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getTimeLeft() {
        return timeLeft;
    }

    public String getDealsCount() {
        return dealsCount;
    }

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSimpleDealItem.writeToParcel(this, dest, flags);
    }
}
