/*
 * Writes a PaymentMethodDetail to an Android Parcel as id, name, default flag and fee percentage,
 * and rebuilds it with setters on a new instance. createFromParcel reads the fields in exactly the
 * order writeToParcel emits them.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelPaymentMethodDetail {
  @NonNull
  static final Parcelable.Creator<PaymentMethodDetail> CREATOR = new Parcelable.Creator<PaymentMethodDetail>() {
    @Override
    public PaymentMethodDetail createFromParcel(android.os.Parcel source) {
      int id = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Pairs with the write of defaultsToOn() as 1 or 0, and only 1 reads back as true.
      boolean defaultsToOn = source.readInt() == 1;
      // The fee percentage is a double, so it needs readDouble to match writeDouble and keep the
      // stream aligned.
      double sellerFeePercentage = source.readDouble();
      PaymentMethodDetail target = new PaymentMethodDetail();
      target.setId(id);
      target.setName(name);
      target.setDefaultsToOn(defaultsToOn);
      target.setSellerFeePercentage(sellerFeePercentage);
      return target;
    }

    @Override
    public PaymentMethodDetail[] newArray(int size) {
      return new PaymentMethodDetail[size];
    }
  };

  static void writeToParcel(
      @NonNull PaymentMethodDetail value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, parcelableFlags);
    dest.writeInt(value.defaultsToOn() ? 1 : 0);
    dest.writeDouble(value.getSellerFeePercentage());
  }

}
