/*
 * Moves a listing fee response through a Parcel: a double total cost, a collection container of
 * fee items, then the request, error-description and request-error fields. The total cost and fee
 * items are read and written through the object's fields directly, while the other three values
 * use getters and setters. Both halves follow the same order, which any change on either side must
 * keep.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.CollectionContainer;
import nz.co.fenrevel.wrapper.model.FeeItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelListingFeeResponse {
  /**
   * The fee item container is handled as a Parcelable in its own right, so its own parcel code
   * decides how the items inside it are laid out.
   */
  static final TypeAdapter<CollectionContainer<FeeItem>> FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<ListingFeeResponse> CREATOR
      = new Parcelable.Creator<ListingFeeResponse>() {
    @Override public ListingFeeResponse createFromParcel(Parcel source) {
      // The double comes first in the layout, so it must be read before any adapter touches the
      // source.
      double totalCost = source.readDouble();
      CollectionContainer<FeeItem> feeItems = FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      ListingFeeResponse _instance = new ListingFeeResponse();
      _instance.totalCost = totalCost;
      _instance.feeItems = feeItems;
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public ListingFeeResponse[] newArray(int size) {
      return new ListingFeeResponse[size];
    }
  };

  static void writeToParcel(@NonNull ListingFeeResponse value, @NonNull Parcel dest,
      int flags) {
    // Written as a primitive double, so the total cost is never null and needs no null marker.
    dest.writeDouble(value.totalCost);
    FEE_ITEM_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.feeItems, dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
