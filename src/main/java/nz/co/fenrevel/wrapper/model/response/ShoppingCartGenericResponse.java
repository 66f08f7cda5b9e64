/*
 * Extends the generic response with a single shopping cart payload, exposed through a getter and
 * setter. Parcelling goes through PaperParcelShoppingCartGenericResponse and its CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class ShoppingCartGenericResponse extends GenericResponse implements Parcelable {

    public static final Creator<ShoppingCartGenericResponse> CREATOR = PaperParcelShoppingCartGenericResponse.CREATOR;

    private ShoppingCartResponse cart;

    /**
     * Keeps a public no-argument constructor for reflection-based builders such as Jackson's
     * default bean handling. Because it is written out, adding other constructors will not remove
     * it.
     */
    public ShoppingCartGenericResponse() {
    }

    public ShoppingCartResponse getCart() {
        return cart;
    }

    public void setCart(ShoppingCartResponse cart) {
        this.cart = cart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelShoppingCartGenericResponse.writeToParcel(this, dest, flags);
    }
}
