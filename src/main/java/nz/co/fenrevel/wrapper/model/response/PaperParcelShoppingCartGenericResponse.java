/*
 * Parcels a ShoppingCartGenericResponse as six values in a fixed order: the cart through a
 * Parcelable adapter, the success flag as an int, three strings, and then the request error
 * through its own Parcelable adapter. writeToParcel takes the values from getters. CREATOR reads
 * them back in the same order into locals before applying each through a setter, so both sides
 * must change together.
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
final class PaperParcelShoppingCartGenericResponse {


  /**
   * The cart and error adapters are both built with a null creator. Neither of their reads is
   * wrapped in Utils.readNullable, so any null handling for these values rests in the adapters
   * themselves.
   */
  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  @NonNull
  static final Parcelable.Creator<ShoppingCartGenericResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartGenericResponse>() {

        @Override
        public ShoppingCartGenericResponse createFromParcel(Parcel source) {
          ShoppingCartResponse cart = SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
          // success was written as 1 for true and 0 for false, and only an exact 1 reads back as
          // true.
          boolean success = source.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          ShoppingCartGenericResponse target = new ShoppingCartGenericResponse();
          target.setCart(cart);
          target.setSuccess(success);
          target.setDescription(description);
          target.setRequest(request);
          target.setErrorDescription(errorDescription);
          target.setError(error);
          return target;
        }

        @Override
        public ShoppingCartGenericResponse[] newArray(int size) {
          return new ShoppingCartGenericResponse[size];
        }
      };

  static void writeToParcel(@NonNull ShoppingCartGenericResponse value, @NonNull Parcel dest,
      int flags) {
    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getCart(), dest, flags);
    // isSuccess() is the boolean getter paired with setSuccess. It is written immediately after
    // the cart to match the read order in createFromParcel.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
