/*
 * Models a titled collection of store items placed by an insertion index, built by Jackson from
 * Title, InsertionIndex and CollectionItems, all marked required. Unlike the promos and listings
 * collections, its constructor is public, so code outside the package can create it directly.
 * Parceling is delegated to PaperParcelStoresCollection, which writes the items, the title and the
 * index.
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
import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

@Instrumented
public class StoresCollection extends Collection<StoresCollectionItem> {

    public static final Parcelable.Creator<StoresCollection> CREATOR = PaperParcelStoresCollection.CREATOR;

    /**
     * Held as given; getItems hands back this same instance.
     */
    @NonNull
    private final List<StoresCollectionItem> items;

    @JsonCreator
    public StoresCollection(@JsonProperty(required = true, value = "Title") @NonNull String title,
                            @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                            @JsonProperty(required = true, value = "CollectionItems") @NonNull List<StoresCollectionItem> items) {
        super(title, insertionIndex);
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelStoresCollection.writeToParcel(this, dest, flags);
    }

    @Override
    @NonNull
    public List<StoresCollectionItem> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getLayoutType() {
        // Layout type 1; each collection type in this package returns its own distinct value.
        return 1;
    }
}
