/*
 * Parcels a ShoppingCartItemAddResponse with the same layout as the generic cart response, plus
 * one extra int, the added cart item id, written right after the cart. CREATOR reads the seven
 * values in write order and applies them through setters. Because of the extra int, a parcel
 * written by one of these two response types would misalign every later value if read by the
 * other's creator.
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
final class PaperParcelShoppingCartItemAddResponse {


  static final TypeAdapter<ShoppingCartResponse> SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);


  @NonNull
  static final Parcelable.Creator<ShoppingCartItemAddResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartItemAddResponse>() {

        @Override
        public ShoppingCartItemAddResponse createFromParcel(Parcel source) {
          ShoppingCartResponse cart = SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
          // The value is read into addedItemId but stored through setCartItemId, the same property
          // that writeToParcel reads with getCartItemId. It is a plain int, so it has no null
          // case.
          int addedItemId = source.readInt();
          // The boolean uses the int form: 1 decodes as true, and anything else as false.
          boolean success = source.readInt() == 1;
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          ShoppingCartItemAddResponse target = new ShoppingCartItemAddResponse();
          target.setCart(cart);
          target.setCartItemId(addedItemId);
          target.setSuccess(success);
          target.setDescription(description);
          target.setRequest(request);
          target.setErrorDescription(errorDescription);
          target.setError(error);
          return target;
        }

        @Override
        public ShoppingCartItemAddResponse[] newArray(int size) {
          return new ShoppingCartItemAddResponse[size];
        }
      };

  static void writeToParcel(@NonNull ShoppingCartItemAddResponse value, @NonNull Parcel dest,
      int flags) {
    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getCart(), dest, flags);
    // This value is written between the cart and the success flag, and moving it changes where
    // createFromParcel finds every later value. For example, cart item 42 with success true
    // produces the ints 42 and then 1 after the cart data.
    dest.writeInt(value.getCartItemId());
    dest.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // The error closes the parcel, matching the last read in CREATOR.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
