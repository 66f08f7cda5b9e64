/*
 * Parcels FundSources as an optional list of FundSource entries followed by an available balance.
 * Each list entry goes through FundSource's own Parcelable handling. CREATOR reads the list and
 * the balance back in that order and sets them on a new instance.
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
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFundSources {

  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FundSource>(null);

  /**
   * Relies on FUND_SOURCE_PARCELABLE_ADAPTER being declared first, since static fields initialise
   * in source order.
   */
  static final TypeAdapter<List<FundSource>> FUND_SOURCE_LIST_ADAPTER =
      new ListAdapter<FundSource>(FUND_SOURCE_PARCELABLE_ADAPTER);

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FundSources> CREATOR = new Parcelable.Creator<FundSources>() {
    @Override public FundSources createFromParcel(Parcel source) {
      List<FundSource> fundSources = Utils.readNullable(source, FUND_SOURCE_LIST_ADAPTER);
      double availableBalance = source.readDouble();

      FundSources fs = new FundSources();
      fs.setFundSources(fundSources);
      fs.setAvailableBalance(availableBalance);

      return fs;
    }

    @Override
    public FundSources[] newArray(int i) {
      return new FundSources[i];
    }
  };

  static void writeToParcel(@NonNull FundSources value, @NonNull Parcel dest, int flags) {
    // A null list is allowed here; the balance is written after it either way, so the read side
    // always finds it next.
    Utils.writeNullable(value.getFundSources(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    dest.writeDouble(value.getAvailableBalance());
  }

}
