/*
 * Writes a ParcelDimensions to an Android Parcel as four plain ints and rebuilds it from them with
 * setters. createFromParcel must read the values in the exact order writeToParcel writes them:
 * length, width, height, weight.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
final class PaperParcelParcelDimensions {
  @NonNull
  static final Parcelable.Creator<ParcelDimensions> CREATOR = new Parcelable.Creator<ParcelDimensions>() {
    @Override
    public ParcelDimensions createFromParcel(android.os.Parcel source) {
      // These are raw ints with no null flag, so each one always takes exactly one int slot in the
      // stream.
      int length = source.readInt();
      int width = source.readInt();
      int height = source.readInt();
      int weight = source.readInt();
      ParcelDimensions target = new ParcelDimensions();
      target.setLength(length);
      target.setWidth(width);
      target.setHeight(height);
      target.setWeight(weight);
      return target;
    }

    @Override
    public ParcelDimensions[] newArray(int size) {
      return new ParcelDimensions[size];
    }
  };

  static void writeToParcel(
      @NonNull ParcelDimensions value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeInt(value.getLength());
    dest.writeInt(value.getWidth());
    dest.writeInt(value.getHeight());
    dest.writeInt(value.getWeight());
  }

}
