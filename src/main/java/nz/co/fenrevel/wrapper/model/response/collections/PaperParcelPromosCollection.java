/*
 * Writes a PromosCollection to a Parcel as its item list, then its title, then its insertion
 * index. It rebuilds the object by reading them in that same order and passing them to the
 * constructor as title, index and items. The list is handled by a list adapter built over a
 * per-item Parcelable adapter, so each PromosCollectionItem is parceled through its own Parcelable
 * code.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPromosCollection {

  static final TypeAdapter<PromosCollectionItem> PROMOS_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<PromosCollectionItem>(null);

  /**
   * Built from the item adapter above, so it must be declared after it: static fields initialise
   * in textual order, and the item adapter would still be null if this came first.
   */
  static final TypeAdapter<List<PromosCollectionItem>> PROMOS_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<PromosCollectionItem>(PROMOS_COLLECTION_ITEM_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull PromosCollection value, @NonNull Parcel dest, int flags) {
    PROMOS_COLLECTION_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }

  @NonNull
  static final Parcelable.Creator<PromosCollection> CREATOR = new Parcelable.Creator<PromosCollection>() {


    @Override
    public PromosCollection createFromParcel(Parcel parcel) {
      List<PromosCollectionItem> items = PROMOS_COLLECTION_ITEM_LIST_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Read last because writeToParcel writes the index after the title; swapping the two reads
      // would misplace every value that follows.
      int insertionIndex = parcel.readInt();
      return new PromosCollection(title,insertionIndex,items);
    }

    @Override
    public PromosCollection[] newArray(int size) {
      return new PromosCollection[size];
    }
  };

}
