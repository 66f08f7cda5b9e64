/*
 * Holds a promotional collection entry. Jackson builds it from a JSON object with the required
 * keys Title, Destination and HeaderImage and an optional Subtitle, and Android passes it between
 * components as a Parcelable. Title and destination go to CollectionItem, and
 * PaperParcelPromosCollectionItem handles the parcel form.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.response.CollectionItem;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("WeakerAccess")
@Instrumented
public class PromosCollectionItem extends CollectionItem {

    /**
     * Android needs this public static field for unmarshalling. It shares the creator that mirrors
     * writeToParcel, so both directions use one order.
     */
    public static final Parcelable.Creator<PromosCollectionItem> CREATOR =
            PaperParcelPromosCollectionItem.CREATOR;

    @NonNull private final String headerImage;
    private final String subtitle;

    /**
     * Jackson fails when a required key is missing; a missing Subtitle leaves subtitle null.
     */
    @JsonCreator
    PromosCollectionItem(
            @JsonProperty(value = "Title", required = true)
            @NonNull String title,

            @JsonProperty(value = "Destination", required = true)
            @NotNull String destination,

            @JsonProperty(value = "HeaderImage", required = true)
            @NonNull String headerImage,

            @JsonProperty("Subtitle")
            String subtitle
    ) {
        super(title, destination);
        this.headerImage = headerImage;
        this.subtitle = subtitle;
    }

    /**
     * Delegates so that the field order lives in one class next to the reader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPromosCollectionItem.writeToParcel(this, dest, flags);
    }

    @NonNull
    public String getHeaderImage() {
        return headerImage;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
