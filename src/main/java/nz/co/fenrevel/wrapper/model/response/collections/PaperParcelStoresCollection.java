/*
 * Stores a StoresCollection in a Parcel as its item list, title and insertion index, in that
 * order. It unparcels by reading the three back in the same order and calling the public
 * constructor. Items pass through a list adapter layered on a per-item Parcelable adapter, so any
 * change to the fields written must be mirrored in createFromParcel.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.collections.items.StoresCollectionItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelStoresCollection {

  static final TypeAdapter<StoresCollectionItem> STORES_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<StoresCollectionItem>(null);

  /**
   * Relies on the item adapter being initialised first, which holds because static fields
   * initialise in declaration order.
   */
  static final TypeAdapter<List<StoresCollectionItem>> STORES_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<StoresCollectionItem>(STORES_COLLECTION_ITEM_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull StoresCollection value, @NonNull Parcel dest, int flags) {
    STORES_COLLECTION_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }

  @NonNull
  static final Parcelable.Creator<StoresCollection> CREATOR = new Parcelable.Creator<StoresCollection>() {


    @Override
    public StoresCollection createFromParcel(Parcel parcel) {
      // The list comes first in the parcel, ahead of the title and index, even though the
      // constructor takes it last.
      List<StoresCollectionItem> items = STORES_COLLECTION_ITEM_LIST_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int insertionIndex = parcel.readInt();
      return new StoresCollection(title,insertionIndex,items);
    }

    @Override
    public StoresCollection[] newArray(int size) {
      return new StoresCollection[size];
    }
  };

}
