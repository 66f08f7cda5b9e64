/*
 * Holds the URLs of one listing photo at several sizes, plus its id. It parcels through
 * PaperParcelListingPhoto in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * ListingPhoto as the API returns it; parcelled by PaperParcelListingPhoto, which reads and writes these fields in its own order.
 */
@Instrumented
public class ListingPhoto implements Parcelable {
    /**
     * Android reads this static field by name to rebuild a photo, pairing it with the writer
     * below.
     */
    public static final Parcelable.Creator<ListingPhoto> CREATOR = PaperParcelListingPhoto.CREATOR;

    protected String thumbnail;
    protected String list;
    protected String medium;
    protected String gallery;
    protected String large;
    protected String fullSize;
    protected String plusSize;
    /**
     * This is boxed, so it can be null; assigning getPhotoId() to a long when it is unset throws
     * NullPointerException.
     */
    protected Long photoId;

    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public String getList() { return list; }
    public void setList(String list) { this.list = list; }
    public String getMedium() { return medium; }
    public void setMedium(String medium) { this.medium = medium; }
    public String getGallery() { return gallery; }
    public void setGallery(String gallery) { this.gallery = gallery; }
    public String getLarge() { return large; }
    public void setLarge(String large) { this.large = large; }
    public String getFullSize() { return fullSize; }
    public void setFullSize(String fullSize) { this.fullSize = fullSize; }
    public String getPlusSize() { return plusSize; }
    public void setPlusSize(String plusSize) { this.plusSize = plusSize; }
    public Long getPhotoId() { return photoId; }
    public void setPhotoId(Long photoId) { this.photoId = photoId; }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Parcelling only delegates, so a new size field is lost across a Parcel unless
        // PaperParcelListingPhoto handles it too.
        PaperParcelListingPhoto.writeToParcel(this, dest, flags);
    }
}
