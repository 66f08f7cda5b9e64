/*
 * Holds one page of balance ledger transactions together with the paging numbers totalCount, page
 * and pageSize. It inherits from RootModel, and its accessors store values without checks.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.Transaction;

/**
 * BalanceLedgerResponse as the API returns it; parcelled by PaperParcelBalanceLedgerResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class BalanceLedgerResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<BalanceLedgerResponse> CREATOR = PaperParcelBalanceLedgerResponse.CREATOR;

    /**
     * Ints default to 0, so a response with no paging values reads as page 0 with 0 results rather
     * than failing.
     */
    protected int totalCount;
    protected int page;
    protected int pageSize;
    protected List<Transaction> transactions;

    /**
     * Leaves every field at its default: zero counts and a null transaction list.
     */
    public BalanceLedgerResponse() {
    }

    /**
     * Sets only the list, so the paging fields stay 0; a list of 5 transactions built this way
     * still reports a totalCount of 0 until setTotalCount is called.
     */
    public BalanceLedgerResponse(List<Transaction> transactions) {
        this.transactions = transactions;
    }

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public List<Transaction> getTransactions() { return transactions; }
    public void setTransactions(List<Transaction> transactions) { this.transactions = transactions; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBalanceLedgerResponse.writeToParcel(this, dest, flags);
    }
}
