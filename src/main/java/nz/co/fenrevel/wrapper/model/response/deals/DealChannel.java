/*
 * Holds one deals channel read from JSON: its display text, colours, image addresses and the deal
 * items shown under it. Jackson fills it through the constructor's property names. Android copies
 * it between components through writeToParcel and CREATOR, which both hand off to
 * PaperParcelDealChannel, so the field order in that class is the parcel format.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class DealChannel implements Parcelable {

    /**
     * This creator is public, as SimpleDealItem and UnknownDealItem expose theirs as public
     * static CREATOR fields. Android locates a creator reflectively by that public field name, so
     * a private one may not be found.
     */
    public static final Creator<DealChannel> CREATOR = PaperParcelDealChannel.CREATOR;

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public String getForegroundImageUrl() {
        return foregroundImageUrl;
    }

    public String getCenterImageUrl() {
        return centerImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCollapsedTitle() {
        return collapsedTitle;
    }

    public String getBottomBarText() {
        return bottomBarText;
    }

    public String getBottomBarTextColour() {
        return bottomBarTextColour;
    }

    public String getBottomBarBackgroundColour() {
        return bottomBarBackgroundColour;
    }

    /**
     * The constructor stores the list it is given and this returns that same reference, so any
     * change a caller makes to the list is seen by the channel.
     */
    @NonNull
    public List<DealItem> getItems() {
        return items;
    }

    /**
     * Every field is final and is set once in the constructor, so a channel does not change after
     * Jackson or the parcel creator builds it; only the contents of the items list can still
     * change.
     */
    private final String backgroundColour;
    private final String backgroundImageUrl;
    private final String foregroundImageUrl;
    private final String centerImageUrl;
    private final String title;
    private final String subtitle;
    private final String collapsedTitle;
    private final String bottomBarText;
    private final String bottomBarTextColour;
    private final String bottomBarBackgroundColour;
    @NonNull private final List<DealItem> items;

    /**
     * Package-private, so it can only be called from this package, as the parcel creator does. Two
     * JSON keys differ from the field names: CloserBackgroundImageUrl fills foregroundImageUrl and
     * BottomBarTitle fills bottomBarText, so renaming a field leaves the mapping alone, but the
     * key strings must match the incoming JSON.
     */
    DealChannel(@JsonProperty("BackgroundColour") String backgroundColour,
                @JsonProperty("BackgroundImageUrl") String backgroundImageUrl,
                @JsonProperty("CloserBackgroundImageUrl") String foregroundImageUrl,
                @JsonProperty("CenterImageUrl") String centerImageUrl,
                @JsonProperty("Title") String title,
                @JsonProperty("Subtitle") String subtitle,
                @JsonProperty("CollapsedTitle") String collapsedTitle,
                @JsonProperty("BottomBarTitle") String bottomBarText,
                @JsonProperty("BottomBarTextColour") String bottomBarTextColour,
                @JsonProperty("BottomBarBackgroundColour") String bottomBarBackgroundColour,
                @NonNull @JsonProperty("Items") List<DealItem> items
    ) {
        this.backgroundColour = backgroundColour;
        this.backgroundImageUrl = backgroundImageUrl;
        this.foregroundImageUrl = foregroundImageUrl;
        this.centerImageUrl = centerImageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.collapsedTitle = collapsedTitle;
        this.bottomBarText = bottomBarText;
        this.bottomBarTextColour = bottomBarTextColour;
        this.bottomBarBackgroundColour = bottomBarBackgroundColour;
        this.items = items;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, which is the only special content
     * this value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDealChannel.writeToParcel(this, dest, flags);
    }
}
