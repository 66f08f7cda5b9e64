/*
 * Writes a ListingsCollection to a Parcel as four nullable strings, then the item list, the title
 * and the insertion index, and rebuilds it by reading the same sequence back. Items go through a
 * list adapter that wraps a per-item Parcelable adapter, so each ListingsCollectionItem is
 * parceled through its own Parcelable code. The write order differs from the constructor's
 * parameter order, so createFromParcel reads into locals first and reorders them for the call.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.collections.items.ListingsCollectionItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelListingsCollection {

  static final TypeAdapter<ListingsCollectionItem> LISTINGS_COLLECTION_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingsCollectionItem>(null);

  /**
   * Shared by the writer and the reader, so the list is encoded and decoded the same way.
   */
  static final TypeAdapter<List<ListingsCollectionItem>> LISTINGS_COLLECTION_ITEM_LIST_ADAPTER = new ListAdapter<ListingsCollectionItem>(LISTINGS_COLLECTION_ITEM_PARCELABLE_ADAPTER);

  static void writeToParcel(@NonNull ListingsCollection value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBannerImage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRibbonTint(), dest, flags);
    LISTINGS_COLLECTION_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    // Title and insertion index come last even though the constructor takes them first; the reader
    // must follow this write order, not the constructor's.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getInsertionIndex());
  }

  @NonNull
  static final Parcelable.Creator<ListingsCollection> CREATOR = new Parcelable.Creator<ListingsCollection>() {


    @Override
    public ListingsCollection createFromParcel(Parcel parcel) {
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String bannerImage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String ribbonText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String ribbonTint = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<ListingsCollectionItem> items = LISTINGS_COLLECTION_ITEM_LIST_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int insertionIndex = parcel.readInt();
      // Arguments are reordered here to match the constructor: title and index first, items last.
      return new ListingsCollection(title,insertionIndex,description,bannerImage,ribbonText,ribbonTint,items);
    }

    @Override
    public ListingsCollection[] newArray(int size) {
      return new ListingsCollection[size];
    }
  };

}
