/*
 * Writes a PaymentInstructionsTemplate to an Android Parcel as a string followed by a
 * boolean-as-int, and rebuilds it through its two-argument constructor. The read order in
 * createFromParcel mirrors the write order in writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPaymentInstructionsTemplate {
  @NonNull
  static final Parcelable.Creator<PaymentInstructionsTemplate> CREATOR = new Parcelable.Creator<PaymentInstructionsTemplate>() {
    @Override
    public PaymentInstructionsTemplate createFromParcel(android.os.Parcel source) {
      String template = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // writeToParcel stores copySeller as 1 or 0, and only 1 reads back as true.
      boolean copySeller = source.readInt() == 1;
      return new PaymentInstructionsTemplate(template, copySeller);
    }

    @Override
    public PaymentInstructionsTemplate[] newArray(int size) {
      return new PaymentInstructionsTemplate[size];
    }
  };

  static void writeToParcel(
      @NonNull PaymentInstructionsTemplate value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTemplate(), dest, parcelableFlags);
    dest.writeInt(value.getCopySeller() ? 1 : 0);
  }

}
