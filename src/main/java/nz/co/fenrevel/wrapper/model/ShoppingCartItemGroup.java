/*
 * Groups shopping-cart entries under one seller: the seller Member, a Store, the shipping
 * promotion qualification for the group and the list of ShoppingCartItemResponse entries. It is a
 * mutable Parcelable bean serialised through PaperParcelShoppingCartItemGroup.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse;

@SuppressWarnings({ "unused" })
@Instrumented
public class ShoppingCartItemGroup implements Parcelable {
    private Member seller;
    private Store store;
    private ShippingPromotionQualification shippingPromotionQualification;
    private List<ShoppingCartItemResponse> cartItems;

    public Member getSeller() {
        return seller;
    }

    public void setSeller(final Member seller) {
        this.seller = seller;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(final Store store) {
        this.store = store;
    }

    public ShippingPromotionQualification getShippingPromotionQualification() {
        return shippingPromotionQualification;
    }

    public void setShippingPromotionQualification(final ShippingPromotionQualification shippingPromotionQualification) {
        this.shippingPromotionQualification = shippingPromotionQualification;
    }

    public List<ShoppingCartItemResponse> getCartItems() {
        return cartItems;
    }

    // Keeps the list reference passed in rather than a copy. Later changes by the caller show up
    // through getCartItems and in any later parcel, and null is accepted.
    public void setCartItems(final List<ShoppingCartItemResponse> cartItems) {
        this.cartItems = cartItems;
    }

    public static final Creator<ShoppingCartItemGroup> CREATOR = PaperParcelShoppingCartItemGroup.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelShoppingCartItemGroup.writeToParcel(this, dest, flags);
    }
}
