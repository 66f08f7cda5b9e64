/*
 * Holds one listing entry of a collection: Jackson builds it from a JSON object, and Android
 * passes it between components as a Parcelable. Jackson calls the annotated constructor, which
 * hands title and destination to CollectionItem and keeps the seven other strings as final fields.
 * The getters then feed PaperParcelListingsCollectionItem, which writes and reads the parcel in
 * its own fixed field order. Four JSON keys are required; the others may be absent and leave their
 * field null.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

@SuppressWarnings("WeakerAccess")
@Instrumented
public class ListingsCollectionItem extends CollectionItem {

    /**
     * Android looks up this public static field to rebuild instances from a Parcel. It reuses the
     * creator in PaperParcelListingsCollectionItem so that reading and writing share one field
     * order.
     */
    public final static Parcelable.Creator<ListingsCollectionItem> CREATOR =
            PaperParcelListingsCollectionItem.CREATOR;

    private final String ribbonText;
    private final String ribbonTint;
    @NonNull private final String nowPrice;
    private final String wasPrice;
    private final String priceDescription;
    private final String location;
    @NonNull private final String headerImage;

    /**
     * Package-private, so it is called by code in this package, such as the parcel creator, and by
     * Jackson through the annotation. Jackson rejects input that lacks Title, Destination,
     * NowPrice or HeaderImage; any other missing key becomes null.
     */
    @JsonCreator
    ListingsCollectionItem(
            @JsonProperty(value = "Title", required = true) @NonNull String title,
            @JsonProperty(value = "Destination", required = true) @NonNull String destination,
            @JsonProperty(value = "RibbonText") String ribbonText,
            @JsonProperty(value = "RibbonTint") String ribbonTint,
            @JsonProperty(value = "NowPrice", required = true) @NonNull String nowPrice,
            @JsonProperty(value = "WasPrice") String wasPrice,
            @JsonProperty(value = "PriceDescription") String priceDescription,
            @JsonProperty(value = "Location") String location,
            @JsonProperty(value = "HeaderImage", required = true) @NonNull String headerImage
    ) {
        // Title and destination are kept by CollectionItem and read back through getTitle and
        // getDestination when parcelling.
        super(title, destination);
        this.ribbonText = ribbonText;
        this.ribbonTint = ribbonTint;
        this.nowPrice = nowPrice;
        this.wasPrice = wasPrice;
        this.priceDescription = priceDescription;
        this.location = location;
        this.headerImage = headerImage;
    }

    public String getRibbonText() {
        return ribbonText;
    }

    public String getRibbonTint() {
        return ribbonTint;
    }

    @NonNull
    public String getNowPrice() {
        return nowPrice;
    }

    public String getWasPrice() {
        return wasPrice;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getLocation() {
        return location;
    }

    @NonNull
    public String getHeaderImage() {
        return headerImage;
    }

    /**
     * 0 declares that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates so that the write order sits in the same class as the matching read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingsCollectionItem.writeToParcel(this, dest, flags);
    }
}
