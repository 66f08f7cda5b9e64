/*
 * Converts a ShoppingCartPurchaseResponse to and from an Android Parcel. It writes the cart
 * totals, the purchase date, the customs flag, the validation-error and listing lists, a nested
 * ShoppingCartResponse, the success flag and description, and then the request and error values,
 * all in one fixed order. createFromParcel reads the same sequence back and sets each value
 * through its setter. The date and both lists go through Utils nullable wrappers. The nested cart
 * and the error use the Parcelable adapters directly.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShoppingCartPurchaseResponse {
  /**
   * The Date is encoded with Java serialization through SerializableAdapter. It is always wrapped
   * in readNullable and writeNullable, so a missing datePurchased is allowed.
   */
  static final TypeAdapter<Date>  DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();
  static final TypeAdapter<PayNowValidationError>  PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PayNowValidationError>(null);
  /**
   * Each PayNowValidationError in the list uses the single-element Parcelable adapter declared
   * just above.
   */
  static final TypeAdapter<List<PayNowValidationError>>  PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER =
      new ListAdapter<PayNowValidationError>(PAY_NOW_VALIDATION_ERROR_PARCELABLE_ADAPTER);
  static final TypeAdapter<Listing>  LISTING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Listing>(null);
  static final TypeAdapter<List<Listing>>  LISTING_LIST_ADAPTER =
      new ListAdapter<Listing>(LISTING_PARCELABLE_ADAPTER);
  /**
   * The whole nested cart is embedded inside this parcel through its Parcelable encoding. Its
   * bytes must be fully consumed before success can be read.
   */
  static final TypeAdapter<ShoppingCartResponse>  SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShoppingCartResponse>(null);
  static final TypeAdapter<RequestError>  REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ShoppingCartPurchaseResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartPurchaseResponse>() {
          @Override
          public ShoppingCartPurchaseResponse createFromParcel(Parcel parcel) {
            // The read order must stay identical to writeToParcel. Here cartId is read as an int,
            // matching the writeInt in writeToParcel.
            int cartId = parcel.readInt();
            float cartShippingSubtotal = parcel.readFloat();
            float cartTotal = parcel.readFloat();
            Date datePurchased = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
            // The customs flag is an int where 1 means true. Any other stored value reads as
            // false.
            boolean isOverCustomsLimitForInternationalSellers = parcel.readInt() == 1;
            List<PayNowValidationError> validationErrors = Utils.readNullable(parcel, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
            List<Listing> cartItemDetails = Utils.readNullable(parcel, LISTING_LIST_ADAPTER);
            ShoppingCartResponse cart = SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // success is read after the nested cart, so any change to the cart's own parcel layout
            // also moves where this int is found.
            boolean success = parcel.readInt() == 1;
            String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

            ShoppingCartPurchaseResponse value = new ShoppingCartPurchaseResponse();
            value.setCartId(cartId);
            value.setCartShippingSubtotal(cartShippingSubtotal);
            value.setCartTotal(cartTotal);
            value.setDatePurchased(datePurchased);
            value.setOverCustomsLimitForInternationalSellers(isOverCustomsLimitForInternationalSellers);
            value.setValidationErrors(validationErrors);
            value.setCartItemDetails(cartItemDetails);
            value.setCart(cart);
            value.setSuccess(success);
            value.setDescription(description);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);

            return value;
          }

          // This satisfies the Parcelable.Creator contract by returning a null-filled array of the
          // requested length.
          @Override
          public ShoppingCartPurchaseResponse[] newArray(int size) {
            return new ShoppingCartPurchaseResponse[size];
          }
        };

  /**
   * Every write corresponds to a read in createFromParcel at the same position. Reordering lines
   * here without reordering the reads corrupts the result.
   */
  static void writeToParcel(@NonNull ShoppingCartPurchaseResponse value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.getCartId());
    parcel.writeFloat(value.getCartShippingSubtotal());
    parcel.writeFloat(value.getCartTotal());
    Utils.writeNullable(value.getDatePurchased(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    // The boolean is stored as 1 or 0 so that the `== 1` test in createFromParcel restores it.
    parcel.writeInt(value.isOverCustomsLimitForInternationalSellers() ? 1 : 0);
    Utils.writeNullable(value.getValidationErrors(), parcel, flags, PAY_NOW_VALIDATION_ERROR_LIST_ADAPTER);
    Utils.writeNullable(value.getCartItemDetails(), parcel, flags, LISTING_LIST_ADAPTER);
    SHOPPING_CART_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getCart(), parcel, flags);
    parcel.writeInt(value.isSuccess() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
