/*
 * Holds a start time and an end time as plain ints that read 0 until set, with parcelling handed
 * to PaperParcelDoNotDisturbTimes.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * DoNotDisturbTimes as the API returns it; parcelled by PaperParcelDoNotDisturbTimes, which reads and writes these fields in its own order.
 */
@Instrumented
public class DoNotDisturbTimes implements Parcelable {
    public static final Parcelable.Creator<DoNotDisturbTimes> CREATOR = PaperParcelDoNotDisturbTimes.CREATOR;

    /**
     * Nothing here orders or bounds the pair: an end below the start, or a negative value, is
     * stored as given, so callers decide what such a pair means.
     */
    protected int startTime;
    protected int endTime;

    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelDoNotDisturbTimes.writeToParcel(this, dest, flags);
    }
}
