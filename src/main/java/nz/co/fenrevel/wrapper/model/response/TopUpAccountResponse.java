/*
 * Adds a double account balance to the GenericResponse fields. It builds a one-line toString from
 * the inherited success flag and description plus that balance, and parcels itself through the
 * PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class TopUpAccountResponse extends GenericResponse implements Parcelable {

    public static final Creator<TopUpAccountResponse> CREATOR
            = PaperParcelTopUpAccountResponse.CREATOR;

    /**
     * The balance is a double, unlike the float amounts in the cart responses.
     */
    private double newAccountBalance;

    public double getNewAccountBalance() {
        return newAccountBalance;
    }

    public void setNewAccountBalance(double newAccountBalance) {
        this.newAccountBalance = newAccountBalance;
    }

    /**
     * Each value is wrapped in single quotes. With success true, description "ok" and balance
     * 12.5, the result is success='true', description='ok', newAccountBalance='12.5'. A null
     * description prints as null.
     */
    @Override @NonNull public String toString() {
        return "success='" + isSuccess() + "', " +
                "description='" + getDescription() + "', " +
                "newAccountBalance='" + getNewAccountBalance() + "'";
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTopUpAccountResponse.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
