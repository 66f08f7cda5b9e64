/*
 * Writes a PingPaymentDetails to an Android Parcel as a balance double followed by a FundSources
 * object, and rebuilds it with setters on a new instance. The read order in createFromParcel
 * mirrors writeToParcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelPingPaymentDetails {
  /**
   * Built with a null creator. fundSource goes through this adapter directly, with no
   * readNullable/writeNullable flag around it.
   */
  static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PingPaymentDetails> CREATOR = new Parcelable.Creator<PingPaymentDetails>() {
    @Override
    public PingPaymentDetails createFromParcel(android.os.Parcel source) {
      // The balance is a double and must be read first, because the FundSources data follows it in
      // the stream.
      double balanceAmount = source.readDouble();
      FundSources fundSource = FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);
      PingPaymentDetails target = new PingPaymentDetails();
      target.setBalanceAmount(balanceAmount);
      target.setFundSource(fundSource);
      return target;
    }

    @Override
    public PingPaymentDetails[] newArray(int size) {
      return new PingPaymentDetails[size];
    }
  };

  static void writeToParcel(
      @NonNull PingPaymentDetails value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    dest.writeDouble(value.getBalanceAmount());
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.getFundSource(), dest, parcelableFlags);
  }

}
