/*
 * Holds a nested ShoppingCartResponse and an int cart item id on top of the fields of
 * GenericResponse, and makes the whole object Parcelable by passing the work to the PaperParcel
 * helper class named after it.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartItemAddResponse extends GenericResponse implements Parcelable {

    /**
     * Android rebuilds a Parcelable from a Parcel through this public static CREATOR, so it has to
     * read back exactly what the writeToParcel delegate below writes.
     */
    public static final Creator<ShoppingCartItemAddResponse> CREATOR
            = PaperParcelShoppingCartItemAddResponse.CREATOR;

    private ShoppingCartResponse cart;
    private int cartItemId;

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    public int getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(int cartItemId) {
        this.cartItemId = cartItemId;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemAddResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }
}
