/*
 * Holds one page of favourite sellers together with the total count, page number and page size. It
 * extends RootModel, and each accessor reads or writes one field, with nothing linking the counts
 * to the list. Parcelling in both directions goes through PaperParcelFavouriteSellersContainer.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * FavouriteSellersContainer as the API returns it; parcelled by PaperParcelFavouriteSellersContainer, which reads and writes these fields in its own order.
 */
@Instrumented
public class FavouriteSellersContainer extends RootModel implements Parcelable {
    public static final Parcelable.Creator<FavouriteSellersContainer> CREATOR = PaperParcelFavouriteSellersContainer.CREATOR;

    /**
     * All three counts are ints that read 0 until set, so a container with totalCount 0 cannot be
     * told apart from one whose counts were never filled.
     */
    protected int totalCount;
    protected int page;
    protected int pageSize;
    protected List<FavouriteSeller> favouriteSellers;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public List<FavouriteSeller> getFavouriteSellers() { return favouriteSellers; }
    public void setFavouriteSellers(List<FavouriteSeller> favouriteSellers) { this.favouriteSellers = favouriteSellers; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFavouriteSellersContainer.writeToParcel(this, dest, flags);
    }
}
