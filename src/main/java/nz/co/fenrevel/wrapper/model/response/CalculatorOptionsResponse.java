/*
 * Holds the choices a shipping calculator offers, namely courier filters and pickup regions, with
 * a status code and description. It does not extend RootModel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

/**
 * CalculatorOptionsResponse as the API returns it; parcelled by PaperParcelCalculatorOptionsResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class CalculatorOptionsResponse implements Parcelable {
    public static final Parcelable.Creator<CalculatorOptionsResponse> CREATOR = PaperParcelCalculatorOptionsResponse.CREATOR;

    /**
     * Both lists are stored and returned as the same references passed to the setters, not copies,
     * and are null until set.
     */
    protected List<CourierFilter> courierFilters;
    protected List<PickupRegion> pickupRegions;
    protected String description;
    /**
     * An int that defaults to 0 when the response carries none; this class links it to description
     * in no way.
     */
    protected int statusCode;

    public List<CourierFilter> getCourierFilters() { return courierFilters; }
    public void setCourierFilters(List<CourierFilter> courierFilters) { this.courierFilters = courierFilters; }
    public List<PickupRegion> getPickupRegions() { return pickupRegions; }
    public void setPickupRegions(List<PickupRegion> pickupRegions) { this.pickupRegions = pickupRegions; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public int getStatusCode() { return statusCode; }
    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCalculatorOptionsResponse.writeToParcel(this, dest, flags);
    }
}
