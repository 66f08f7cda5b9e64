/*
 * Writes a StoresCollectionItem to a Parcel and rebuilds it from one. Four strings and one list of
 * strings go in the order headerImage, subtitle, images, title, destination. The creator reads in
 * that same order, then passes the values to the public constructor in the constructor's own
 * order. The images list goes through the shared list adapter inside writeNullable, so the read
 * side uses the matching readNullable.
 */
package nz.co.fenrevel.wrapper.model.response.collections.items;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("WeakerAccess")
@Instrumented
final class PaperParcelStoresCollectionItem {

    /**
     * A single list adapter built on the string adapter is shared by both directions, so a list is
     * written and read element by element in the same way.
     */
    static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

    @NonNull
    static final Parcelable.Creator<StoresCollectionItem> CREATOR = new Parcelable.Creator<StoresCollectionItem>() {
        @Override
        public StoresCollectionItem createFromParcel(Parcel source) {
            String headerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Must use readNullable because writeToParcel wrote the list with writeNullable;
            // pairing the two keeps the later title and destination reads in step.
            List<String> images = Utils.readNullable(source, STRING_LIST_ADAPTER);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String destination = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The constructor order is title, subtitle, destination, headerImage, images, so the
            // values are rearranged from read order.
            return new StoresCollectionItem(title, subtitle, destination, headerImage, images);
        }

        @Override
        public StoresCollectionItem[] newArray(int size) {
            return new StoresCollectionItem[size];
        }
    };

    static void writeToParcel(@NonNull StoresCollectionItem value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeaderImage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
        // Wrapped in writeNullable, which createFromParcel mirrors with readNullable at the same
        // position.
        Utils.writeNullable(value.getImages(), dest, flags, STRING_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDestination(), dest, flags);
    }
}
