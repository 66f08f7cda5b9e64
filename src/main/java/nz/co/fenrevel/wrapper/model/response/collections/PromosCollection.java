/*
 * Models a titled collection of promo items placed by an insertion index, built by Jackson from
 * Title, InsertionIndex and CollectionItems, all marked required. Title and index live in
 * Collection, while this class keeps the item list and reports layout type 3. Parceling goes
 * through PaperParcelPromosCollection, whose CREATOR calls the package-private constructor.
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
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

@Instrumented
public class PromosCollection extends Collection<PromosCollectionItem> {

    public static final Parcelable.Creator<PromosCollection> CREATOR = PaperParcelPromosCollection.CREATOR;

    /**
     * getItems returns this same list instance that was passed to the constructor, not a copy.
     */
    @NonNull
    private final List<PromosCollectionItem> items;

    @JsonCreator
    PromosCollection(@JsonProperty(required = true, value = "Title") @NonNull String title,
                     @JsonProperty(required = true, value = "InsertionIndex") int insertionIndex,
                     @JsonProperty(required = true, value = "CollectionItems") @NonNull List<PromosCollectionItem> items) {
        super(title, insertionIndex);
        this.items = items;
    }

    @Override
    @NonNull
    public List<PromosCollectionItem> getItems() {
        return items;
    }

    @Override
    public int getLayoutType() {
        // Layout type 3 sets this apart from StoresCollection (1), ListingsCollection (2) and
        // UnknownCollection (0).
        return 3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPromosCollection.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
