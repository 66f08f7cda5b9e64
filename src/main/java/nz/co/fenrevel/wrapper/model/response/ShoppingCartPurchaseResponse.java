/*
 * Holds the data of a cart purchase reply on top of GenericResponse: the cart id, shipping
 * subtotal and total, purchase date, a customs-limit flag, a list of PayNowValidationError,
 * per-item Listing details and the resulting cart as a nested ShoppingCartResponse. A plain getter
 * and setter pair exposes each field, and parceling is passed to the PaperParcel helper named
 * after the class.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.Listing;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartPurchaseResponse extends GenericResponse implements Parcelable {

    public static final Creator<ShoppingCartPurchaseResponse> CREATOR
            = PaperParcelShoppingCartPurchaseResponse.CREATOR;

    /**
     * This cartId is an int, while ShoppingCartResponse keeps its cartId as a long, so copying
     * that value into this field needs a narrowing cast.
     */
    private int cartId;
    /**
     * Money amounts are floats, so a value such as 0.1 is stored only approximately, and adding
     * amounts together can build up rounding error.
     */
    private float cartShippingSubtotal;
    private float cartTotal;
    /**
     * The getter and setter share the mutable Date instance rather than copying it, so changing it
     * from outside also changes this response.
     */
    private Date datePurchased;
    private boolean overCustomsLimitForInternationalSellers;
    /**
     * The list getters and setters below pass the same List reference in and out without copying,
     * so a caller that edits a returned list edits this response too.
     */
    private List<PayNowValidationError> validationErrors;
    private List<Listing> cartItemDetails;
    private ShoppingCartResponse cart;

    public int getCartId() {
        return cartId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public float getCartShippingSubtotal() {
        return cartShippingSubtotal;
    }

    public void setCartShippingSubtotal(float cartShippingSubtotal) {
        this.cartShippingSubtotal = cartShippingSubtotal;
    }

    public float getCartTotal() {
        return cartTotal;
    }

    public void setCartTotal(float cartTotal) {
        this.cartTotal = cartTotal;
    }

    public Date getDatePurchased() {
        return datePurchased;
    }

    public void setDatePurchased(Date datePurchased) {
        this.datePurchased = datePurchased;
    }

    public boolean isOverCustomsLimitForInternationalSellers() {
        return overCustomsLimitForInternationalSellers;
    }

    public void setOverCustomsLimitForInternationalSellers(boolean overCustomsLimitForInternationalSellers) {
        this.overCustomsLimitForInternationalSellers = overCustomsLimitForInternationalSellers;
    }

    public List<PayNowValidationError> getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(List<PayNowValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    public List<Listing> getCartItemDetails() {
        return cartItemDetails;
    }

    public void setCartItemDetails(List<Listing> cartItemDetails) {
        this.cartItemDetails = cartItemDetails;
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    /**
     * Delegates so that field order stays identical to what CREATOR reads back.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartPurchaseResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
