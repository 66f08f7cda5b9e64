/*
 * Mutable holder for one page of ledger entries: paging counters plus the entries on that page. It
 * is parcelled through a separate codec class that both CREATOR and writeToParcel hand off to.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;

/**
 * MemberLedger as the API returns it; parcelled by PaperParcelMemberLedger, which reads and writes these fields in its own order.
 */
@Instrumented
public class MemberLedger implements Parcelable {
    public static final Parcelable.Creator<MemberLedger> CREATOR = PaperParcelMemberLedger.CREATOR;

    /**
     * The counters are boxed Integers and may be null; unboxing one into an int without a check
     * throws a NullPointerException.
     */
    protected Integer totalCount;
    protected Integer page;
    protected Integer pageSize;
    protected List<MemberLedgerItem> list;

    public Integer getTotalCount() { return totalCount; }
    public void setTotalCount(Integer totalCount) { this.totalCount = totalCount; }
    public Integer getPage() { return page; }
    public void setPage(Integer page) { this.page = page; }
    public Integer getPageSize() { return pageSize; }
    public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }
    /**
     * Returns the held list itself, so changes made by a caller show up here.
     */
    public List<MemberLedgerItem> getList() { return list; }
    public void setList(List<MemberLedgerItem> list) { this.list = list; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelMemberLedger.writeToParcel(this, dest, flags);
    }
}
