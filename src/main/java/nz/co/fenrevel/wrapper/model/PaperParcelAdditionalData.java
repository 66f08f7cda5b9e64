/*
 * Parcels AdditionalData as two nullable lists, bullet-point strings and then JobTag items.
 * writeToParcel writes them in that order, and CREATOR reads them back into the two-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
@SuppressWarnings("all")
final class PaperParcelAdditionalData {
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  /**
   * Each JobTag is written using its own Parcelable encoding, and this adapter is wrapped in the
   * list adapter below.
   */
  static final TypeAdapter<JobTag> JOB_TAG_PARCELABLE_ADAPTER = new ParcelableAdapter<JobTag>(null);

  static final TypeAdapter<List<JobTag>> JOB_TAG_LIST_ADAPTER = new ListAdapter<JobTag>(JOB_TAG_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<AdditionalData> CREATOR = new Parcelable.Creator<AdditionalData>() {
    @Override
    public AdditionalData createFromParcel(Parcel source) {
      List<String> bulletPoints = Utils.readNullable(source, STRING_LIST_ADAPTER);
      List<JobTag> tags = Utils.readNullable(source, JOB_TAG_LIST_ADAPTER);
      // A list that writeToParcel wrote as null comes back as null here, because readNullable sees
      // the absent marker instead of list contents.
      return new AdditionalData(bulletPoints, tags);
    }

    @Override
    public AdditionalData[] newArray(int size) {
      return new AdditionalData[size];
    }
  };

  /**
   * Bullet points come first and tags second; CREATOR depends on that order.
   */
  static void writeToParcel(@NonNull AdditionalData value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getBulletPoints(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getTags(), dest, flags, JOB_TAG_LIST_ADAPTER);
  }
}
