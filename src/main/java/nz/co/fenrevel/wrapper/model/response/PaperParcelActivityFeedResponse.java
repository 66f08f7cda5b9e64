/*
 * Marshals ActivityFeedResponse to and from a Parcel. writeToParcel writes the next page, the
 * event list, the last-read and scroll-position event ids, the new event count, the request, the
 * error description and the error. CREATOR reads the same sequence and applies each value through
 * a setter on a fresh instance. Order is the only framing, so both sides must change together.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelActivityFeedResponse {
    static final TypeAdapter<ActivityFeedEvent> ACTIVITY_FEED_EVENT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * List adapter built on the per-event adapter; it is always used through Utils.writeNullable
     * and readNullable so that the list may be null.
     */
    static final TypeAdapter<List<ActivityFeedEvent>> ACTIVITY_FEED_EVENT_LIST_ADAPTER = new ListAdapter<>(ACTIVITY_FEED_EVENT_PARCELABLE_ADAPTER);

    static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
        = new ParcelableAdapter<>(null);

    @NonNull
    static final Parcelable.Creator<ActivityFeedResponse> CREATOR =
        new Parcelable.Creator<ActivityFeedResponse>() {
            @NonNull
            @Override
            public ActivityFeedResponse createFromParcel(@NonNull Parcel source) {
                String nextPage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                // Pairs with writeNullable in the writer, which lets a null list survive the round
                // trip.
                List<ActivityFeedEvent> events = Utils
                    .readNullable(source, ACTIVITY_FEED_EVENT_LIST_ADAPTER);
                // These longs and the int are raw parcel values with no null marker; their order
                // must match writeLong, writeLong, writeInt in the writer.
                long lastReadEventId = source.readLong();
                long scrollPositionEventId = source.readLong();
                int newEventCount = source.readInt();
                String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
                RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

                // Built with the no-argument constructor, then given every value that was read, so
                // the result does not depend on constructor defaults.
                ActivityFeedResponse value = new ActivityFeedResponse();
                value.setNextPage(nextPage);
                value.setList(events);
                value.setLastReadEventId(lastReadEventId);
                value.setScrollPositionEventId(scrollPositionEventId);
                value.setNewEventCount(newEventCount);
                value.setRequest(request);
                value.setErrorDescription(errorDescription);
                value.setError(error);
                return value;
            }

            @NonNull
            @Override
            public ActivityFeedResponse[] newArray(int size) {
                return new ActivityFeedResponse[size];
            }
        };

    static void writeToParcel(@NonNull ActivityFeedResponse value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER
            .writeToParcel(value.getNextPage(), dest, flags);
        // Wrapped in writeNullable so that a null event list can be written; the reader must call
        // readNullable at the same position.
        Utils.writeNullable(value.getList(), dest, flags, ACTIVITY_FEED_EVENT_LIST_ADAPTER);
        dest.writeLong(value.getLastReadEventId());
        dest.writeLong(value.getScrollPositionEventId());
        dest.writeInt(value.getNewEventCount());
        StaticAdapters.STRING_ADAPTER
            .writeToParcel(value.getRequest(), dest, flags);
        StaticAdapters.STRING_ADAPTER
            .writeToParcel(value.getErrorDescription(), dest, flags);
        REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
    }
}
