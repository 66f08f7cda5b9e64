/*
 * Holds one page of favourite categories: the total count, the page number, the page size and the
 * list for that page. It extends RootModel, and its accessors store values as given, so the three
 * counts are never checked against each other or against the list's length. Parcelling goes
 * through PaperParcelFavouriteCategoriesContainer.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * FavouriteCategoriesContainer as the API returns it; parcelled by PaperParcelFavouriteCategoriesContainer, which reads and writes these fields in its own order.
 */
@Instrumented
public class FavouriteCategoriesContainer extends RootModel implements Parcelable {
    public static final Parcelable.Creator<FavouriteCategoriesContainer> CREATOR = PaperParcelFavouriteCategoriesContainer.CREATOR;

    protected int totalCount;
    protected int page;
    protected int pageSize;
    /**
     * Returned by reference. A page that arrived with 7 entries and a pageSize of 20 is kept as
     * is, and totalCount does not change when entries are added or removed.
     */
    protected java.util.List<FavouriteCategory> favouriteCategories;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public java.util.List<FavouriteCategory> getFavouriteCategories() { return favouriteCategories; }
    public void setFavouriteCategories(java.util.List<FavouriteCategory> favouriteCategories) { this.favouriteCategories = favouriteCategories; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFavouriteCategoriesContainer.writeToParcel(this, dest, flags);
    }
}
