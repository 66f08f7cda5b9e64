/*
 * Carries the shipping rates offered by couriers, with a status code and description, and does not
 * extend RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.ShippingRate;

/**
 * CourierRatesResponse as the API returns it; parcelled by PaperParcelCourierRatesResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class CourierRatesResponse implements Parcelable {
    public static final Parcelable.Creator<CourierRatesResponse> CREATOR = PaperParcelCourierRatesResponse.CREATOR;

    /**
     * The setter stores the given list itself, so later changes to that list show through
     * getRates; it is null until set.
     */
    protected List<ShippingRate> rates;
    protected String description;
    protected int statusCode;

    public List<ShippingRate> getRates() { return rates; }
    public void setRates(List<ShippingRate> rates) { this.rates = rates; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    /**
     * Returning 0 sets no content flags, such as the file descriptor flag, for this object's
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCourierRatesResponse.writeToParcel(this, dest, flags);
    }
}
