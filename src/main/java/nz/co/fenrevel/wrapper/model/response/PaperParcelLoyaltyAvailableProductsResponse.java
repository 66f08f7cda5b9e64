/*
 * Parcels the loyalty products response: the list of available products, the success flag, the
 * description, and the shared request, error-description and request-error fields. Unlike the
 * other list responses in this package, the product list is read and written with the list adapter
 * directly rather than through the nullable helper. createFromParcel passes the list to the
 * constructor and sets the remaining five values afterwards. writeToParcel emits them in that same
 * order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.LoyaltyProduct;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelLoyaltyAvailableProductsResponse {
  static final TypeAdapter<LoyaltyProduct> LOYALTY_PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  /**
   * Wraps the element adapter declared above, and it must stay below that declaration because
   * static fields initialise in textual order.
   */
  static final TypeAdapter<List<LoyaltyProduct>> LOYALTY_PRODUCT_LIST_ADAPTER
      = new ListAdapter<>(LOYALTY_PRODUCT_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<LoyaltyAvailableProductsResponse> CREATOR
      = new Parcelable.Creator<LoyaltyAvailableProductsResponse>() {
    @Override public LoyaltyAvailableProductsResponse createFromParcel(Parcel source) {
      // Read straight from the list adapter with no nullable wrapper, matching writeToParcel;
      // wrapping only one side in the nullable helper would add or skip a marker and misalign
      // every later field.
      List<LoyaltyProduct> availableProducts = LOYALTY_PRODUCT_LIST_ADAPTER.readFromParcel(source);
      // A stored 1 reads as true and a 0 as false.
      boolean _success = source.readInt() == 1;
      String description = STRING_ADAPTER.readFromParcel(source);
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      LoyaltyAvailableProductsResponse _instance = new LoyaltyAvailableProductsResponse(availableProducts);
      _instance.setSuccess(_success);
      _instance.setDescription(description);
      _instance.setRequest(request);
      _instance.setErrorDescription(errorDescription);
      _instance.setError(error);
      return _instance;
    }

    @Override public LoyaltyAvailableProductsResponse[] newArray(int size) {
      return new LoyaltyAvailableProductsResponse[size];
    }
  };

  static void writeToParcel(@NonNull LoyaltyAvailableProductsResponse value,
      @NonNull Parcel dest, int flags) {
    // Writes the list first, since createFromParcel expects it at the start of the parcel.
    LOYALTY_PRODUCT_LIST_ADAPTER.writeToParcel(value.getAvailableProducts(), dest, flags);
    dest.writeInt(value.isSuccess() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
