/*
 * Defines a deprecated Parcelable and Serializable marker type whose only built-in value, NONE,
 * carries no data. The empty class writes nothing to a parcel and reads nothing back.
 */
package nz.co.fenrevel.listingrepository.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Deprecated
@Instrumented
public interface AdditionalInfo extends Serializable, Parcelable {
  /**
   * A single shared empty instance that callers can pass in place of null.
   */
  AdditionalInfo NONE = new AdditionalInfo.EmptyAdditionalInfo();

  @Instrumented
  public static class EmptyAdditionalInfo implements AdditionalInfo {
    public static final Creator<AdditionalInfo.EmptyAdditionalInfo> CREATOR = new Creator<AdditionalInfo.EmptyAdditionalInfo>() {
      @Override
      public EmptyAdditionalInfo createFromParcel(Parcel in) {
        return new EmptyAdditionalInfo(in);
      }

      @Override
      public EmptyAdditionalInfo[] newArray(int size) {
        return new EmptyAdditionalInfo[size];
      }
    };

    public EmptyAdditionalInfo() {
    }

    /**
     * Reads nothing, because writeToParcel writes nothing; if fields are ever added, both methods
     * must handle them in the same order.
     */
    protected EmptyAdditionalInfo(Parcel in) {

    }

    @Override
    public int describeContents() {
      // Returns 0 because the parcel holds no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
  }
}
