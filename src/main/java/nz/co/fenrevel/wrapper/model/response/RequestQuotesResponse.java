/*
 * Holds the answer to a shipping quote request: the success flag, the account balance, the quotes
 * offered, the origin and destination addresses, and a status code with description. It does not
 * extend RootModel, and the accessors store and return values as given.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Quote;

/**
 * RequestQuotesResponse as the API returns it; parcelled by PaperParcelRequestQuotesResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class RequestQuotesResponse implements Parcelable {
    public static final Parcelable.Creator<RequestQuotesResponse> CREATOR = PaperParcelRequestQuotesResponse.CREATOR;

    protected boolean success;
    /**
     * A float defaulting to 0 when absent, so a missing balance reads the same as a zero balance;
     * float keeps about seven significant digits.
     */
    protected float accountBalance;
    /**
     * Null until set; the getter returns the stored list itself rather than a copy.
     */
    protected List<Quote> quotes;
    /**
     * Both addresses are null when never set.
     */
    protected DeliveryAddress origin;
    protected DeliveryAddress destination;
    protected String description;
    protected int statusCode;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public float getAccountBalance() { return accountBalance; }
    public void setAccountBalance(float accountBalance) { this.accountBalance = accountBalance; }
    public List<Quote> getQuotes() { return quotes; }
    public void setQuotes(List<Quote> quotes) { this.quotes = quotes; }
    public DeliveryAddress getOrigin() { return origin; }
    public void setOrigin(DeliveryAddress origin) { this.origin = origin; }
    public DeliveryAddress getDestination() { return destination; }
    public void setDestination(DeliveryAddress destination) { this.destination = destination; }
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
        PaperParcelRequestQuotesResponse.writeToParcel(this, dest, flags);
    }
}
