/*
 * Extends GenericResponse with the id of a delivery address, adds a readable toString, and
 * delegates parceling to PaperParcelDeliveryAddressResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class DeliveryAddressResponse extends GenericResponse implements Parcelable {

    private String deliveryAddressId;

    public String getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(String deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins the inherited success flag and description with the id, for example
        // success='true', description='ok', deliveryAddressId='42'; a null field prints as null
        // because string concatenation converts it.
        return "success='" + isSuccess() + "', "
            + "description='" + getDescription() + "', "
            + "deliveryAddressId='" + getDeliveryAddressId() + "'";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDeliveryAddressResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<DeliveryAddressResponse> CREATOR = PaperParcelDeliveryAddressResponse.CREATOR;
}
