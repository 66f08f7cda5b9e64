/*
 * Moves a ShoppingCartItemGroup through a Parcel: its seller, shipping promotion qualification,
 * cart item list and store. Each nested object goes through its own Parcelable adapter. The cart
 * list uses a list adapter layered over the item adapter. CREATOR reads the four values in the
 * same order writeToParcel wrote them, then sets them on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelShoppingCartItemGroup {
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final TypeAdapter<ShippingPromotionQualification> SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShippingPromotionQualification>(null);

  static final TypeAdapter<ShoppingCartItemResponse> SHOPPING_CART_ITEM_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ShoppingCartItemResponse>(null);

  /**
   * Applies the single-item adapter to each element of the list. That adapter is declared above
   * this field, so it is already initialised when this one is built.
   */
  static final TypeAdapter<List<ShoppingCartItemResponse>> SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER =
      new ListAdapter<ShoppingCartItemResponse>(SHOPPING_CART_ITEM_RESPONSE_PARCELABLE_ADAPTER);

  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER = new ParcelableAdapter<Store>(null);

  @NonNull
  static final Parcelable.Creator<ShoppingCartItemGroup> CREATOR = new Parcelable.Creator<ShoppingCartItemGroup>() {
    @Override
    public ShoppingCartItemGroup createFromParcel(Parcel source) {
      Member seller = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      ShippingPromotionQualification shippingPromotionQualification = SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // A presence marker wraps the list, so a null cartItems reads back as null rather than as an
      // empty list.
      List<ShoppingCartItemResponse> cartItems = Utils.readNullable(source, SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER);
      Store store = STORE_PARCELABLE_ADAPTER.readFromParcel(source);

      ShoppingCartItemGroup instance = new ShoppingCartItemGroup();
      instance.setSeller(seller);
      instance.setShippingPromotionQualification(shippingPromotionQualification);
      instance.setCartItems(cartItems);
      instance.setStore(store);

      return instance;
    }

    @Override
    public ShoppingCartItemGroup[] newArray(int size) {
      return new ShoppingCartItemGroup[size];
    }
  };

  static void writeToParcel(@NonNull ShoppingCartItemGroup instance,
      @NonNull Parcel parcel, int flags) {
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(instance.getSeller(), parcel, flags);
    SHIPPING_PROMOTION_QUALIFICATION_PARCELABLE_ADAPTER.writeToParcel(instance.getShippingPromotionQualification(), parcel, flags);
    // This write must stay third, between the qualification and the store, to match the read
    // sequence in createFromParcel.
    Utils.writeNullable(instance.getCartItems(), parcel, flags, SHOPPING_CART_ITEM_RESPONSE_LIST_ADAPTER);
    STORE_PARCELABLE_ADAPTER.writeToParcel(instance.getStore(), parcel, flags);
  }
}
