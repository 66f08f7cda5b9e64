/*
 * Holds the result for one photo: a status, the photo id and its URLs, with plain accessors and no
 * checks.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * PhotoResponse as the API returns it; parcelled by PaperParcelPhotoResponse, which reads and writes these fields in its own order.
 */
@Instrumented
public class PhotoResponse implements Parcelable {
    public static final Parcelable.Creator<PhotoResponse> CREATOR = PaperParcelPhotoResponse.CREATOR;

    /**
     * An int defaulting to 0 when absent; no values are given meaning in this class.
     */
    protected int status;
    /**
     * A long, so ids above 2147483647, the int limit, are held without overflow; it defaults to 0
     * when absent.
     */
    protected long photoId;
    protected PhotoUrl photoUrls;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getPhotoId() { return photoId; }
    public void setPhotoId(long photoId) { this.photoId = photoId; }
    public PhotoUrl getPhotoUrls() { return photoUrls; }
    public void setPhotoUrls(PhotoUrl photoUrls) { this.photoUrls = photoUrls; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPhotoResponse.writeToParcel(this, dest, flags);
    }
}
