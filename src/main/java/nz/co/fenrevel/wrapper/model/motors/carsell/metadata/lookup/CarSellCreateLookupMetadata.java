/*
 * Extends the lookup metadata with a list of photo URLs and makes the whole object parcelable.
 * PaperParcelCarSellCreateLookupMetadata writes and restores both the photo list and the inherited
 * fees, makes and seller fields. equals and hashCode here look only at photoUrls.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.lookup.photo.CarSellPhotoUrl;

@Instrumented
public final class CarSellCreateLookupMetadata extends CarSellLookupMetadata implements
    Parcelable {

  public static final Parcelable.Creator<CarSellCreateLookupMetadata> CREATOR =
      PaperParcelCarSellCreateLookupMetadata.CREATOR;

  List<CarSellPhotoUrl> photoUrls;

  public CarSellCreateLookupMetadata() {}

  /**
   * Sets only photoUrls; the parcel creator assigns the inherited fields directly afterwards.
   */
  public CarSellCreateLookupMetadata(List<CarSellPhotoUrl> photoUrls) {
    this.photoUrls = photoUrls;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellCreateLookupMetadata)) {
      return false;
    }
    CarSellCreateLookupMetadata metadata = (CarSellCreateLookupMetadata) o;
    return Objects.equals(photoUrls, metadata.photoUrls);
  }

  @Override
  public int hashCode() {
    // The result is 629 plus the list's hash, so a null list gives 629.
    int result = 17 * 37;
    List<CarSellPhotoUrl> photoUrls = this.photoUrls;
    return result + (photoUrls != null ? photoUrls.hashCode() : 0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarSellCreateLookupMetadata.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    // Zero tells Android that the flattened contents hold no special objects such as file
    // descriptors.
    return 0;
  }
}
