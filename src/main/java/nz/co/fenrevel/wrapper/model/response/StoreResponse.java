/*
 * Holds one page of stores with totalCount, page and pageSize. Its shape matches
 * BalanceLedgerResponse, with stores in place of transactions.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.Store;

/**
 * StoreResponse as the API returns it; parcelled by PaperParcelStoreResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class StoreResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<StoreResponse> CREATOR = PaperParcelStoreResponse.CREATOR;

    /**
     * The paging numbers are plain ints set independently; nothing here checks that they agree
     * with the size of the list.
     */
    protected int totalCount;
    protected int page;
    protected int pageSize;
    protected List<Store> stores;

    /**
     * Leaves every field at its default: counts of 0 and a null store list.
     */
    public StoreResponse() {
    }

    /**
     * Sets only stores, so a list of 3 stores built this way reports totalCount 0, page 0 and
     * pageSize 0 until the setters are called.
     */
    public StoreResponse(List<Store> stores) {
        this.stores = stores;
    }

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public List<Store> getStores() { return stores; }
    public void setStores(List<Store> stores) { this.stores = stores; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelStoreResponse.writeToParcel(this, dest, flags);
    }
}
