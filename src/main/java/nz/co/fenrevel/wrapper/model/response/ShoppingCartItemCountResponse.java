/*
 * Wraps a single int item count in a RootModel subclass so it can be passed in a Parcel, with both
 * writing and reading done by the PaperParcel helper named after the class.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.RootModel;
import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartItemCountResponse extends RootModel implements Parcelable {

    public static final Creator<ShoppingCartItemCountResponse> CREATOR
            = PaperParcelShoppingCartItemCountResponse.CREATOR;

    public ShoppingCartItemCountResponse() {
    }

    /**
     * An int field starts at 0, so a count that was never set reads as 0.
     */
    private int cartItemCount;

    public int getCartItemCount() {
        return cartItemCount;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartItemCountResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Zero means no file descriptors are among the parceled contents.
     */
    @Override public int describeContents() {
        return 0;
    }
}
