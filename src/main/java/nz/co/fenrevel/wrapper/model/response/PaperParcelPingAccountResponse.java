/*
 * Converts a PingAccountResponse to and from a Parcel. It first writes the fund destination list,
 * the FundSources object, a nullable Date and a nullable AccountStatus. It then writes the five
 * values used by PingAccountBaseResponse, in the same order. The CREATOR reads all nine values
 * back in that exact sequence. The fields are set and read directly, without accessors.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.FundDestination;
import nz.co.fenrevel.wrapper.model.FundSourceMetadata;
import nz.co.fenrevel.wrapper.model.FundSources;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelPingAccountResponse {

  static final TypeAdapter<FundDestination> FUND_DESTINATION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FundDestination>> FUND_DESTINATION_LIST_ADAPTER =
      new ListAdapter<>(FUND_DESTINATION_PARCELABLE_ADAPTER);

  static final TypeAdapter<FundSources> FUND_SOURCES_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * The Date is written through a SerializableAdapter, using Java serialization rather than a
   * field-by-field layout.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * The enum adapter is bound to the AccountStatus class so it can rebuild values of that type.
   * The adapter is wrapped in readNullable and writeNullable, so a missing status stays null.
   */
  static final TypeAdapter<PingAccountResponse.AccountStatus> PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(PingAccountResponse.AccountStatus.class);

  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<FundSourceMetadata> FUND_SOURCE_METADATA_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<FundSourceMetadata>> FUND_SOURCE_METADATA_LIST_ADAPTER =
      new ListAdapter<>(FUND_SOURCE_METADATA_PARCELABLE_ADAPTER);

  /**
   * Reads the four account-specific values first, then the five values shared with the base
   * response.
   */
  @NonNull
  static final Parcelable.Creator<PingAccountResponse> CREATOR =
      new Parcelable.Creator<PingAccountResponse>() {
        @Override
        public PingAccountResponse createFromParcel(Parcel source) {
          List<FundDestination> fundDestinations =
              Utils.readNullable(source, FUND_DESTINATION_LIST_ADAPTER);
          // FundSources is read with no nullable wrapper, matching the direct adapter write in
          // writeToParcel.
          FundSources fundSources =
              FUND_SOURCES_PARCELABLE_ADAPTER.readFromParcel(source);
          // Both the date and the status carry a presence marker, so either one can be null after
          // reading.
          Date createdDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          PingAccountResponse.AccountStatus accountStatus =
              Utils.readNullable(source, PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER);
          List<String> verifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<String> unverifiedFundDestinations = Utils.readNullable(source, STRING_LIST_ADAPTER);
          List<FundSourceMetadata> creditCards =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          List<FundSourceMetadata> banks =
              Utils.readNullable(source, FUND_SOURCE_METADATA_LIST_ADAPTER);
          boolean memberHasBankPaymentsEnabled = source.readInt() == 1;
          // All nine values are assigned directly to fields on the new instance.
          PingAccountResponse value = new PingAccountResponse();
          value.fundDestinations = fundDestinations;
          value.fundSources = fundSources;
          value.createdDate = createdDate;
          value.accountStatus = accountStatus;
          value.verifiedFundDestinations = verifiedFundDestinations;
          value.unverifiedFundDestinations = unverifiedFundDestinations;
          value.creditCards = creditCards;
          value.banks = banks;
          value.memberHasBankPaymentsEnabled = memberHasBankPaymentsEnabled;
          return value;
        }

        @Override
        public PingAccountResponse[] newArray(int size) {
          return new PingAccountResponse[size];
        }
      };

  /**
   * Writes in the same nine-value order that the CREATOR reads. Only fundSources skips
   * writeNullable.
   */
  static void writeToParcel(
      @NonNull PingAccountResponse value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.fundDestinations, dest, flags, FUND_DESTINATION_LIST_ADAPTER);
    FUND_SOURCES_PARCELABLE_ADAPTER.writeToParcel(value.fundSources, dest, flags);
    Utils.writeNullable(value.createdDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(
        value.accountStatus, dest, flags, PING_ACCOUNT_RESPONSE__ACCOUNT_STATUS_ENUM_ADAPTER);
    Utils.writeNullable(value.verifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.unverifiedFundDestinations, dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.creditCards, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    Utils.writeNullable(value.banks, dest, flags, FUND_SOURCE_METADATA_LIST_ADAPTER);
    // Stores true as 1 and false as 0, matching the readInt() == 1 check on the read side.
    dest.writeInt(value.memberHasBankPaymentsEnabled ? 1 : 0);
  }
}
