/*
 * Converts a ShoppingCartResponse to and from an Android Parcel. writeToParcel writes the cart id,
 * totals, checksum, as-at date, item groups and the request and error values in a fixed order.
 * CREATOR's createFromParcel reads them back in that order into a new instance through setters.
 * The date and the group list go through Utils nullable wrappers, while the strings and
 * RequestError use their adapters directly.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ShoppingCartItemGroup;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShoppingCartResponse {
  /**
   * The Date uses Java serialization, and because it goes through the nullable wrappers a null
   * asAt is preserved.
   */
  static final TypeAdapter<Date>  DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();
  static final TypeAdapter<ShoppingCartItemGroup>  SHOPPING_CART_ITEM_GROUP_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShoppingCartItemGroup>(null);
  /**
   * The group list reuses the element adapter above, so each ShoppingCartItemGroup is encoded
   * exactly as a single one would be.
   */
  static final TypeAdapter<List<ShoppingCartItemGroup>>  SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER =
      new ListAdapter<ShoppingCartItemGroup>(SHOPPING_CART_ITEM_GROUP_PARCELABLE_ADAPTER);
  static final TypeAdapter<RequestError>  REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ShoppingCartResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartResponse>() {
          @Override
          public ShoppingCartResponse createFromParcel(Parcel parcel) {
            // cartId is a long written with writeLong. Reading it with readInt instead would leave
            // the remaining bytes of the long to be misread as totalItems and every later field.
            long cartId = parcel.readLong();
            int totalItems = parcel.readInt();
            float totalPrice = parcel.readFloat();
            float shippingPrice = parcel.readFloat();
            String checkSum = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The nullable read here pairs with writeNullable for asAt, so a cart without a date
            // comes back with asAt null.
            Date asAt = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
            List<ShoppingCartItemGroup> cartItemGroups = Utils.readNullable(parcel, SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER);
            String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

            // All values are read before the instance is built, so the order of the setter calls
            // below does not affect parsing.
            ShoppingCartResponse value = new ShoppingCartResponse();
            value.setCartId(cartId);
            value.setTotalItems(totalItems);
            value.setTotalPrice(totalPrice);
            value.setShippingPrice(shippingPrice);
            value.setCheckSum(checkSum);
            value.setAsAt(asAt);
            value.setCartItemGroups(cartItemGroups);
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);

            return value;
          }

          @Override
          public ShoppingCartResponse[] newArray(int size) {
            // Per the Creator contract, this returns an array of the given size whose slots are
            // all null.
            return new ShoppingCartResponse[size];
          }
        };

  /**
   * This write order defines the layout that createFromParcel reads: long id, int count, two
   * floats, checksum, date, groups, then the request and error fields.
   */
  static void writeToParcel(@NonNull ShoppingCartResponse value, @NonNull Parcel parcel, int flags) {
    parcel.writeLong(value.getCartId());
    parcel.writeInt(value.getTotalItems());
    parcel.writeFloat(value.getTotalPrice());
    parcel.writeFloat(value.getShippingPrice());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCheckSum(), parcel, flags);
    Utils.writeNullable(value.getAsAt(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCartItemGroups(), parcel, flags, SHOPPING_CART_ITEM_GROUP_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
