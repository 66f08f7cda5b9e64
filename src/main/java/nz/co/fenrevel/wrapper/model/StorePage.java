/*
 * Holds a heading and a block of text as two nullable strings with plain accessors. CREATOR and
 * writeToParcel both come from PaperParcelStorePage, so this class has no parcel code of its own.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * StorePage as the API returns it; parcelled by PaperParcelStorePage, which reads and writes these fields in its own order.
 */
@Instrumented
public class StorePage implements Parcelable {
    public static final Parcelable.Creator<StorePage> CREATOR = PaperParcelStorePage.CREATOR;

    protected String heading;
    protected String text;

    public String getHeading() { return heading; }
    public void setHeading(String heading) { this.heading = heading; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    /**
     * Zero: the parcelled form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelStorePage.writeToParcel(this, dest, flags);
    }
}
