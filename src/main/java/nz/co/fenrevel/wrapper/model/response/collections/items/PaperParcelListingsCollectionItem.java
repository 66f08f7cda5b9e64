/*
 * Turns a ListingsCollectionItem into a sequence of strings on a Parcel and back. writeToParcel
 * writes the seven subclass strings in declaration order and then title and destination. The
 * creator reads the same nine strings in that same order and passes them to the package-private
 * constructor, whose parameter order differs. A Parcel is read by position, so any field added,
 * removed or reordered on one side must change on the other side too.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("WeakerAccess")
@Instrumented
final class PaperParcelListingsCollectionItem {

    @NonNull
    static final Parcelable.Creator<ListingsCollectionItem> CREATOR = new Parcelable.Creator<ListingsCollectionItem>() {
        @Override
        public ListingsCollectionItem createFromParcel(Parcel source) {
            // Reads must follow the write order below exactly; ribbonText comes first because
            // writeToParcel writes it first.
            String ribbonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String ribbonTint = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String nowPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String wasPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String priceDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String location = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Title and destination come last because writeToParcel writes the superclass fields
            // after the subclass ones.
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Values are reordered here to match the constructor, which takes title and
            // destination first.
            return new ListingsCollectionItem(title, destination, ribbonText, ribbonTint, nowPrice, wasPrice,
                    priceDescription, location, headerImage);
        }

        @Override
        public ListingsCollectionItem[] newArray(int size) {
            // Required by Parcelable.Creator for arrays of items; every slot starts null.
            return new ListingsCollectionItem[size];
        }
    };

    /**
     * Called from ListingsCollectionItem.writeToParcel; flags pass unchanged to each string write.
     */
    static void writeToParcel(@NonNull ListingsCollectionItem value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonText(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonTint(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNowPrice(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWasPrice(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPriceDescription(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), dest, flags);
    }
}
