/*
 * Parcels a FinancePreferencesRequest as its finance term followed by the deposit amount, and
 * rebuilds it with the two-argument constructor. One enum adapter instance serves both directions.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FinanceTerm;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@Instrumented
final class PaperParcelFinancePreferencesRequest {
  /**
   * Built once for the FinanceTerm enum and reused by every read and write. Both methods must use
   * this same adapter so that a term is decoded the same way it was encoded.
   */
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER =
      new EnumAdapter<>(FinanceTerm.class);

  @NonNull
  static final Parcelable.Creator<FinancePreferencesRequest> CREATOR = new Parcelable.Creator<FinancePreferencesRequest>() {
    @Override
    public FinancePreferencesRequest createFromParcel(Parcel source) {
      FinanceTerm term = FINANCE_TERM_ENUM_ADAPTER.readFromParcel(source);
      // The deposit is a primitive int written after the term, so it must be read second.
      int deposit = source.readInt();

      FinancePreferencesRequest request =
          new FinancePreferencesRequest(term, deposit);
      return request;
    }

    @Override
    public FinancePreferencesRequest[] newArray(int size) {
      return new FinancePreferencesRequest[size];
    }
  };

  static void writeToParcel(@NonNull FinancePreferencesRequest value, @NonNull Parcel dest, int flags) {
    FINANCE_TERM_ENUM_ADAPTER.writeToParcel(value.getTerm(), dest, flags);
    dest.writeInt(value.getDeposit());
  }
}
