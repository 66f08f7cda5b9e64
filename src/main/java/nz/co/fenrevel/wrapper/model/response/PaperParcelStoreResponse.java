/*
 * Turns a StoreResponse into a flat Parcel record and back, so it can be passed between Android
 * components. writeToParcel puts each field in a fixed sequence and the CREATOR reads them back in
 * that same sequence. A Parcel carries no field names, so adding, removing or reordering a field
 * in one method and not the other shifts every later value. The static adapters are shared by both
 * directions and keep no per-call state.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Store;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings({
    "unused",
    "WeakerAccess"
})
@Instrumented
final class PaperParcelStoreResponse {
  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  // Wraps the per-store adapter so each element of the list is written and read with the same
  // Parcelable adapter.
  static final TypeAdapter<List<Store>> STORE_LIST_ADAPTER = new ListAdapter<>(
      STORE_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(
      null);

  @NonNull
  static final Parcelable.Creator<StoreResponse> CREATOR = new Parcelable.Creator<StoreResponse>() {
    @Override
    public StoreResponse createFromParcel(Parcel source) {
      final int totalCount = source.readInt();
      final int page = source.readInt();
      final int pageSize = source.readInt();
      // readNullable pairs with writeNullable on the write side, so a null store list comes back
      // as null instead of misaligning the fields after it.
      final List<Store> stores = Utils.readNullable(source, STORE_LIST_ADAPTER);
      final String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      final RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The store list is passed to the constructor; the counts, strings and error are applied
      // afterwards through setters.
      StoreResponse target = new StoreResponse(stores);
      target.setTotalCount(totalCount);
      target.setPage(page);
      target.setPageSize(pageSize);
      target.setRequest(request);
      target.setErrorDescription(errorDescription);
      target.setError(error);
      return target;
    }

    @Override
    public StoreResponse[] newArray(int size) {
      return new StoreResponse[size];
    }
  };

  static void writeToParcel(@NonNull StoreResponse target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getTotalCount());
    dest.writeInt(target.getPage());
    dest.writeInt(target.getPageSize());
    Utils.writeNullable(target.getStores(), dest, flags, STORE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}
