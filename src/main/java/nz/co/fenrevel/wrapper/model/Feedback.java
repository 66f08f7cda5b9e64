/*
 * Holds one page of feedback items with the total count, page number and page size, plus a
 * FeedbackCount object alongside the list. It extends RootModel and its accessors store values
 * without checks. Parcelling goes through PaperParcelFeedback via CREATOR and writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * Feedback as the API returns it; parcelled by PaperParcelFeedback, which reads and writes these fields in its own order.
 */
@Instrumented
public class Feedback extends RootModel implements Parcelable {
    public static final Parcelable.Creator<Feedback> CREATOR = PaperParcelFeedback.CREATOR;

    protected int totalCount;
    protected int page;
    protected int pageSize;
    protected List<FeedbackItem> feedbackItems;
    /**
     * Held apart from the paged list and set only by its own setter, so it is never derived from
     * feedbackItems. A page of 20 items leaves it as whatever was last set.
     */
    protected FeedbackCount feedbackCount;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    public List<FeedbackItem> getFeedbackItems() { return feedbackItems; }
    public void setFeedbackItems(List<FeedbackItem> feedbackItems) { this.feedbackItems = feedbackItems; }
    public FeedbackCount getFeedbackCount() { return feedbackCount; }
    public void setFeedbackCount(FeedbackCount feedbackCount) { this.feedbackCount = feedbackCount; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFeedback.writeToParcel(this, dest, flags);
    }
}
