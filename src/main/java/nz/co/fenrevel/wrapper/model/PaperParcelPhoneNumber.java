/*
 * Writes a PhoneNumber to an Android Parcel as two strings, prefix then number, and rebuilds it
 * through its constructor. Both are strings, so reversing the order on only one side would swap
 * the values without any error.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPhoneNumber {
  @NonNull
  static final Parcelable.Creator<PhoneNumber> CREATOR = new Parcelable.Creator<PhoneNumber>() {
    @Override
    public PhoneNumber createFromParcel(android.os.Parcel source) {
      String prefix = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String number = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PhoneNumber(prefix, number);
    }

    @Override
    public PhoneNumber[] newArray(int size) {
      return new PhoneNumber[size];
    }
  };

  static void writeToParcel(
      @NonNull PhoneNumber value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPrefix(), dest, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumber(), dest, parcelableFlags);
  }

}
