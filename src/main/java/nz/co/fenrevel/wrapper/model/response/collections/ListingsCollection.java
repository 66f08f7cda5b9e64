/*
 * Models a titled collection of listing items placed by an insertion index, with an optional
 * description, banner image, ribbon text and ribbon tint, built by Jackson from the response
 * fields named in the constructor. Title and insertion index are passed up to Collection, while
 * this class keeps the items and the four optional strings. Parceling goes through
 * PaperParcelListingsCollection, which reads the fields back and calls this same constructor.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

@Instrumented
public class ListingsCollection extends Collection<ListingsCollectionItem> {

    public static final Parcelable.Creator<ListingsCollection> CREATOR = PaperParcelListingsCollection.CREATOR;

    /**
     * Annotated non-null and required in JSON, but stored as received with no copy or null check,
     * so callers share the list that was passed in.
     */
    @NonNull
    private final List<ListingsCollectionItem> items;
    private final String description;
    private final String bannerImage;
    private final String ribbonText;
    private final String ribbonTint;

    /**
     * Only Title, InsertionIndex and CollectionItems are marked required; the four optional
     * strings may be null and are stored unchanged.
     */
    @JsonCreator
    ListingsCollection(@JsonProperty(required = true, value = "Title") @NonNull String title,
                       @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                       @JsonProperty(value = "Description") String description,
                       @JsonProperty(value = "BannerImage") String bannerImage,
                       @JsonProperty(value = "RibbonText") String ribbonText,
                       @JsonProperty(value = "RibbonTint") String ribbonTint,
                       @JsonProperty(required = true, value = "CollectionItems") @NonNull List<ListingsCollectionItem> items) {
        super(title, insertionIndex);
        this.description = description;
        this.bannerImage = bannerImage;
        this.ribbonText = ribbonText;
        this.ribbonTint = ribbonTint;
        this.items = items;
    }

    @Override
    @NonNull
    public List<ListingsCollectionItem> getItems () {
        return items;
    }

    @Override
    public int getLayoutType() {
        // Returns 2, which sets this type apart from StoresCollection (1), PromosCollection (3)
        // and UnknownCollection (0).
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelListingsCollection.writeToParcel(this, dest, flags);
    }

    public String getDescription() {
        return description;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getRibbonText() {
        return ribbonText;
    }

    public String getRibbonTint() {
        return ribbonTint;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
