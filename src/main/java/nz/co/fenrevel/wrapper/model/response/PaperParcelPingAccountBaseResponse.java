/*
 * Converts a PingAccountBaseResponse to and from a Parcel. It writes two nullable string lists,
 * two nullable FundSourceMetadata lists and a boolean stored as an int. The CREATOR reads these
 * five values in the same order. PingAccountResponse and PaymentStatusResponse write the same five
 * values in this same relative order.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.FundSourceMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPingAccountBaseResponse {

  /**
   * Wraps the string adapter, so each element of a string list goes through it. The adapter is
   * shared by both fund destination lists.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * One list adapter serves both the creditCards and banks fields.
   */
  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PingAccountBaseResponse> CREATOR =
      new Parcelable.Creator<PingAccountBaseResponse>() {
        @Override
        public PingAccountBaseResponse createFromParcel(Parcel source) {
          List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<FundSourceMetadata> creditCards =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          List<FundSourceMetadata> banks =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          // A stored int of 1 becomes true, and any other value becomes false.
          boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
          // The values are assigned directly to fields rather than through setters.
          PingAccountBaseResponse value = new PingAccountBaseResponse();
          value.verifiedFundDestinations = verifiedFundDestinations;
          value.unverifiedFundDestinations = unverifiedFundDestinations;
          value.creditCards = creditCards;
          value.banks = banks;
          value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
          return value;
        }

        @Override
        public PingAccountBaseResponse[] newArray(int size) {
          return new PingAccountBaseResponse[size];
        }
      };

  /**
   * Writes the five fields in the order createFromParcel reads them. Each list gets a presence
   * marker from writeNullable, so a null list round-trips as null.
   */
  static void writeToParcel(
      @NonNull PingAccountBaseResponse value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
  }
}
