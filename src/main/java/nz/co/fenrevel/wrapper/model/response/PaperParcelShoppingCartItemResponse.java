/*
 * Converts a ShoppingCartItemResponse to and from an Android Parcel by writing and reading its
 * fields in one fixed order. The static adapters hold the non-primitive encodings. Enums and the
 * tax list go through Utils.writeNullable and Utils.readNullable so that a null value comes back
 * as null. Both directions use the same adapters. The item's own fields are read and written
 * directly, while the shared request, errorDescription and error values go through getters and
 * setters. The field order in writeToParcel is the contract that createFromParcel depends on.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.TaxInfo;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShoppingCartItemResponse {
  /**
   * The ErrorLevel and ErrorType enum adapters are only ever called through the nullable wrappers,
   * so an item with no errorLevel or errorType round-trips as null.
   */
  static final TypeAdapter<ShoppingCartItemResponse.ErrorLevel>  SHOPPING_CART_ITEM_RESPONSE__ERROR_LEVEL_ENUM_ADAPTER =
      new EnumAdapter<ShoppingCartItemResponse.ErrorLevel>(ShoppingCartItemResponse.ErrorLevel.class);
  static final TypeAdapter<ShoppingCartItemResponse.ErrorType>  SHOPPING_CART_ITEM_RESPONSE__ERROR_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ShoppingCartItemResponse.ErrorType>(ShoppingCartItemResponse.ErrorType.class);
  static final TypeAdapter<Listing>  LISTING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Listing>(null);
  static final TypeAdapter<TaxInfo>  TAX_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter<TaxInfo>(null);
  /**
   * ListAdapter wraps TAX_INFO_PARCELABLE_ADAPTER, so each TaxInfo in taxesIncluded is encoded
   * with the same adapter used for a single TaxInfo.
   */
  static final TypeAdapter<List<TaxInfo>>  TAX_INFO_LIST_ADAPTER =
      new ListAdapter<TaxInfo>(TAX_INFO_PARCELABLE_ADAPTER);
  static final TypeAdapter<RequestError>  REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ShoppingCartItemResponse> CREATOR =
      new Parcelable.Creator<ShoppingCartItemResponse>() {
          @Override
          public ShoppingCartItemResponse createFromParcel(Parcel parcel) {
            // Booleans travel as ints. writeToParcel stores 1 for true and 0 for false, and only
            // an exact 1 reads back as true.
            boolean canPurchaseItem = parcel.readInt() == 1;
            ShoppingCartItemResponse.ErrorLevel errorLevel = Utils.readNullable(parcel, SHOPPING_CART_ITEM_RESPONSE__ERROR_LEVEL_ENUM_ADAPTER);
            ShoppingCartItemResponse.ErrorType errorType = Utils.readNullable(parcel, SHOPPING_CART_ITEM_RESPONSE__ERROR_TYPE_ENUM_ADAPTER);
            int cartItemId = parcel.readInt();
            int quantitySelected = parcel.readInt();
            // Prices are carried as floats, so a price such as 19.99 comes back as the nearest
            // float value and not as an exact decimal.
            float shippingPriceSelected = parcel.readFloat();
            String shippingDetailsSelected = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            float totalPriceTimesQuantityWanted = parcel.readFloat();
            int purchaseId = parcel.readInt();
            // listing is read straight from its adapter, not through Utils.readNullable, so its
            // position must match the direct LISTING_PARCELABLE_ADAPTER.writeToParcel call below.
            Listing listing = LISTING_PARCELABLE_ADAPTER.readFromParcel(parcel);
            // This nullable list read must line up with the writeNullable call at the same
            // position in writeToParcel, otherwise the list data is misread.
            List<TaxInfo> taxesIncluded = Utils.readNullable(parcel, TAX_INFO_LIST_ADAPTER);
            String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);

            // The item's own fields are assigned directly on the new instance, while request,
            // errorDescription and error go through setters, as they do in writeToParcel's
            // getters.
            ShoppingCartItemResponse value = new ShoppingCartItemResponse();
            value.canPurchaseItem = canPurchaseItem;
            value.errorLevel = errorLevel;
            value.errorType = errorType;
            value.cartItemId = cartItemId;
            value.quantitySelected = quantitySelected;
            value.shippingPriceSelected = shippingPriceSelected;
            value.shippingDetailsSelected = shippingDetailsSelected;
            value.totalPriceTimesQuantityWanted = totalPriceTimesQuantityWanted;
            value.purchaseId = purchaseId;
            value.listing = listing;
            value.taxesIncluded = taxesIncluded;
            value.setRequest(request);
            value.setErrorDescription(errorDescription);
            value.setError(error);

            return value;
          }

          @Override
          public ShoppingCartItemResponse[] newArray(int size) {
            return new ShoppingCartItemResponse[size];
          }
        };

  /**
   * The writes mirror createFromParcel one for one. For example, canPurchaseItem = true is written
   * as int 1 and then read back as true.
   */
  static void writeToParcel(@NonNull ShoppingCartItemResponse value, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(value.canPurchaseItem ? 1 : 0);
    Utils.writeNullable(value.errorLevel, parcel, flags, SHOPPING_CART_ITEM_RESPONSE__ERROR_LEVEL_ENUM_ADAPTER);
    Utils.writeNullable(value.errorType, parcel, flags, SHOPPING_CART_ITEM_RESPONSE__ERROR_TYPE_ENUM_ADAPTER);
    parcel.writeInt(value.cartItemId);
    parcel.writeInt(value.quantitySelected);
    parcel.writeFloat(value.shippingPriceSelected);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.shippingDetailsSelected, parcel, flags);
    parcel.writeFloat(value.totalPriceTimesQuantityWanted);
    parcel.writeInt(value.purchaseId);
    LISTING_PARCELABLE_ADAPTER.writeToParcel(value.listing, parcel, flags);
    // A null taxesIncluded is recorded by writeNullable, so readNullable at the same position
    // returns null and does not try to read list data.
    Utils.writeNullable(value.taxesIncluded, parcel, flags, TAX_INFO_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), parcel, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), parcel, flags);
  }
}
