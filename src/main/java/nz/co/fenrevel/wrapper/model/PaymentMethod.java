/*
 * Mutable holder for a payment option: a numeric id, a display name and a logo URL, parcelled
 * through a separate codec class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PaymentMethod as the API returns it; parcelled by PaperParcelPaymentMethod, which reads and writes these fields in its own order.
 */
@Instrumented
public class PaymentMethod implements Parcelable {
    public static final Parcelable.Creator<PaymentMethod> CREATOR = PaperParcelPaymentMethod.CREATOR;

    protected int id;
    protected String name;
    protected String logoUrl;

    /**
     * The empty constructor leaves id at 0 and both strings null, for callers that fill the fields
     * through the setters.
     */
    public PaymentMethod() {
    }

    /**
     * Builds a complete instance in one step and stores the arguments as given, with no null or
     * range checks.
     */
    public PaymentMethod(int id, String name, String logoUrl) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPaymentMethod.writeToParcel(this, dest, flags);
    }
}
