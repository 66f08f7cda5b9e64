/*
 * Writes a PaymentMethod to an Android Parcel as an int id followed by two strings, and rebuilds
 * it through its constructor. createFromParcel must keep the same order as writeToParcel: id,
 * name, logoUrl.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPaymentMethod {
  @NonNull
  static final Parcelable.Creator<PaymentMethod> CREATOR = new Parcelable.Creator<PaymentMethod>() {
    @Override
    public PaymentMethod createFromParcel(android.os.Parcel source) {
      int id = source.readInt();
      // name and logoUrl are both strings, so swapping their order in only one method would not
      // fail. It would silently exchange the two values.
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String logoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PaymentMethod(id, name, logoUrl);
    }

    @Override
    public PaymentMethod[] newArray(int size) {
      return new PaymentMethod[size];
    }
  };

  static void writeToParcel(
      @NonNull PaymentMethod value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrl(), dest, parcelableFlags);
  }

}
