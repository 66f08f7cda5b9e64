/*
 * Converts a ShoppingCartItemCountResponse to and from an Android Parcel. writeToParcel writes the
 * int count, then the request and error-description strings, then the RequestError, in that order.
 * CREATOR's createFromParcel reads the same four values in the same order and sets them on a new
 * instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelShoppingCartItemCountResponse {
  /**
   * One adapter instance serves both directions, so the RequestError bytes that writeToParcel
   * produces are exactly what createFromParcel expects back.
   */
  static final TypeAdapter<RequestError>  REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ShoppingCartItemCountResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartItemCountResponse>() {
          @Override
          public ShoppingCartItemCountResponse createFromParcel(Parcel parcel) {
            // Reads must match writeToParcel position for position; adding or swapping a field on
            // only one side shifts every later read onto the wrong bytes.
            int cartItemCount = parcel.readInt();
            String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

            ShoppingCartItemCountResponse value = new ShoppingCartItemCountResponse();
            value.setCartItemCount(cartItemCount);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);

            return value;
          }

          @Override
          public ShoppingCartItemCountResponse[] newArray(int size) {
            // Per the Parcelable.Creator contract, this returns an array of the requested length
            // with every slot null.
            return new ShoppingCartItemCountResponse[size];
          }
        };

  /**
   * This order is the parcel layout: the count is written first with writeInt, so the first
   * readInt in createFromParcel recovers it.
   */
  static void writeToParcel(@NonNull ShoppingCartItemCountResponse value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.getCartItemCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
