/*
 * Holds the result of adding a bank account: the new fund source, a success flag and a
 * description. It inherits from RootModel, and its getters and setters only store and return
 * values, with no checks between them.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FundSource;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * AddBankAccountResponse as the API returns it; parcelled by PaperParcelAddBankAccountResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class AddBankAccountResponse extends RootModel implements Parcelable {
    /**
     * Android looks up a static field named exactly CREATOR to rebuild a Parcelable; reusing the
     * codec's creator keeps reading and writing in one codec class.
     */
    public static final Parcelable.Creator<AddBankAccountResponse> CREATOR = PaperParcelAddBankAccountResponse.CREATOR;

    /**
     * Protected rather than private, so the codec class in this package can read and write these
     * fields directly; this one has no accessor here.
     */
    protected FundSource bankAccount;
    protected boolean success;
    protected String description;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAddBankAccountResponse.writeToParcel(this, dest, flags);
    }
}
