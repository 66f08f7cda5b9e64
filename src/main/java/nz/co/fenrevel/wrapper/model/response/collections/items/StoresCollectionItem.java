/*
 * Holds a store collection entry built by Jackson from JSON. Only Title and Destination are
 * required; Subtitle, HeaderImage and Images may be absent and stay null. The images list is
 * stored as the same reference that was passed in, with no copy. Parcelling is delegated to
 * PaperParcelStoresCollectionItem, whose creator calls this public constructor with its parameters
 * in a different order from the parcel.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
@Instrumented
public class StoresCollectionItem extends CollectionItem {

    /**
     * Android needs this public static field to rebuild instances; it reuses the creator that
     * mirrors writeToParcel.
     */
    public static final Parcelable.Creator<StoresCollectionItem> CREATOR =
            PaperParcelStoresCollectionItem.CREATOR;

    private final String headerImage;
    private final String subtitle;
    private final List<String> images;

    /**
     * Unlike the listing and promo items, this constructor is public and HeaderImage is optional.
     */
    @JsonCreator
    public StoresCollectionItem(
            @JsonProperty(value = "Title", required = true)
            @NonNull String title,

            @JsonProperty("Subtitle")
            String subtitle,

            @JsonProperty(value = "Destination", required = true)
            @NotNull String destination,

            @JsonProperty("HeaderImage")
            String headerImage,

            @JsonProperty("Images")
            List<String> images
    ) {
        super(title, destination);
        this.headerImage = headerImage;
        this.subtitle = subtitle;
        this.images = images;
    }

    /**
     * Delegates so that the parcel field order stays beside the code that reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelStoresCollectionItem.writeToParcel(this, dest, flags);
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the stored list itself, so if that list is mutable, changes made through it show up
     * in this item and in any later parcel write.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
