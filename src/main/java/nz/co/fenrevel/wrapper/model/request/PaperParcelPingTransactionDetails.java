/*
 * Converts PingTransactionDetails to and from an Android Parcel in a fixed order: a balance flag,
 * an optional fund source type, a fund source id, then two amount strings. The CREATOR reads that
 * same order, builds the object with its no-argument constructor and sets each field from the
 * values read.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FundSource;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPingTransactionDetails {
  /**
   * Enum adapter for FundSource.Type. Both methods wrap it in the nullable helpers, so a missing
   * fund source type is kept as null.
   */
  static final TypeAdapter<FundSource.Type> FUND_SOURCE__TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(FundSource.Type.class);

  @NonNull
  static final Parcelable.Creator<PingTransactionDetails> CREATOR = new Parcelable.Creator<PingTransactionDetails>() {
    @Override
    public PingTransactionDetails createFromParcel(Parcel source) {
      // useBalance travels as an int, and only a stored 1 reads as true, matching the 1 or 0 that
      // writeToParcel writes.
      boolean useBalance = source.readInt() == 1;
      FundSource.Type fundSourceType = Utils.readNullable(source, FUND_SOURCE__TYPE_ENUM_ADAPTER);
      // fundSourceId is a primitive long with no null marker. It always occupies a long's slot,
      // even when no fund source type is present, and it must be read with readLong to stay
      // aligned with writeLong.
      long fundSourceId = source.readLong();
      String fundSourceAmount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String topupAmount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      PingTransactionDetails details =
          new PingTransactionDetails();
      details.setUseBalance(useBalance);
      details.setFundSourceType(fundSourceType);
      details.setFundSourceId(fundSourceId);
      details.setFundSourceAmount(fundSourceAmount);
      details.setTopupAmount(topupAmount);
      return details;
    }

    @Override
    public PingTransactionDetails[] newArray(int size) {
      return new PingTransactionDetails[size];
    }
  };

  static void writeToParcel(@NonNull PingTransactionDetails value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.isUseBalance() ? 1 : 0);
    Utils.writeNullable(value.getFundSourceType(), dest, flags, FUND_SOURCE__TYPE_ENUM_ADAPTER);
    dest.writeLong(value.getFundSourceId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFundSourceAmount(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTopupAmount(), dest, flags);
  }
}
