/*
 * Writes a PromosCollectionItem to a Parcel as four strings, in the order headerImage, subtitle,
 * title and destination. Its creator reads them back in that same order. The read side must mirror
 * the write side exactly, because a Parcel has no field names and values are taken by position.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@SuppressWarnings("WeakerAccess")
@Instrumented
final class PaperParcelPromosCollectionItem {

    @NonNull
    static final Parcelable.Creator<PromosCollectionItem> CREATOR = new Parcelable.Creator<PromosCollectionItem>() {
        @Override
        public PromosCollectionItem createFromParcel(Parcel source) {
            // headerImage is read first, matching the first write in writeToParcel below.
            String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The constructor order is title, destination, headerImage, subtitle, which differs
            // from the parcel order.
            return new PromosCollectionItem(title, destination, headerImage, subtitle);
        }

        @Override
        public PromosCollectionItem[] newArray(int size) {
            return new PromosCollectionItem[size];
        }
    };

    /**
     * Subclass fields go before the CollectionItem title and destination; the creator expects
     * exactly this sequence.
     */
    static void writeToParcel(@NonNull PromosCollectionItem value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), dest, flags);
    }
}
