/*
 * Holds a list of ActivityFeedEvent objects plus a next-page string, two event ids and a count,
 * extending RootModel with accessors that neither check nor copy. Parcel reading uses CREATOR and
 * writing forwards to writeToParcel, both from PaperParcelActivityFeedResponse, so the class keeps
 * no layout itself.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * ActivityFeedResponse as the API returns it; parcelled by PaperParcelActivityFeedResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class ActivityFeedResponse extends RootModel implements Parcelable {
    public static final Parcelable.Creator<ActivityFeedResponse> CREATOR = PaperParcelActivityFeedResponse.CREATOR;

    protected String nextPage;
    /**
     * The getter returns this same list, so changes made through it change the response.
     */
    protected List<ActivityFeedEvent> list;
    /**
     * Both event ids are longs that read 0 when unset, the same as a real id of 0.
     */
    protected long lastReadEventId;
    protected long scrollPositionEventId;
    /**
     * An int count kept apart from the list; nothing ties it to the list's size.
     */
    protected int newEventCount;

    public String getNextPage() { return nextPage; }
    public void setNextPage(String nextPage) { this.nextPage = nextPage; }
    public List<ActivityFeedEvent> getList() { return list; }
    public void setList(List<ActivityFeedEvent> list) { this.list = list; }
    public long getLastReadEventId() { return lastReadEventId; }
    public void setLastReadEventId(long lastReadEventId) { this.lastReadEventId = lastReadEventId; }
    public long getScrollPositionEventId() { return scrollPositionEventId; }
    public void setScrollPositionEventId(long scrollPositionEventId) { this.scrollPositionEventId = scrollPositionEventId; }
    public int getNewEventCount() { return newEventCount; }
    public void setNewEventCount(int newEventCount) { this.newEventCount = newEventCount; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelActivityFeedResponse.writeToParcel(this, dest, flags);
    }
}
