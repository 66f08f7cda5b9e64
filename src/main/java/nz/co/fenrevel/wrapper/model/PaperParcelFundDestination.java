/*
 * Parcels a FundDestination: an account id, four strings, a sort order, an optional status and an
 * optional verification code date. writeToParcel writes them in that sequence, and CREATOR reads
 * them back in the same sequence, building the object with a no-argument constructor and setters.
 * Only the status and the date use the nullable wrapper; the long and the int are written as plain
 * primitives.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelFundDestination {

  static final TypeAdapter<BankAccountStatus> BANK_ACCOUNT_STATUS_ENUM_ADAPTER =
      new EnumAdapter<BankAccountStatus>(BankAccountStatus.class);

  /**
   * Dates go through Java serialization with this adapter.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<java.util.Date>();

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FundDestination> CREATOR = new Parcelable.Creator<FundDestination>() {
    @Override public FundDestination createFromParcel(Parcel source) {
      // The read order is the contract: the id as a long (8 bytes), then bankName,
      // maskedAccountNumber, label and logo. All four are strings, so misordering them would not
      // fail but would put values in the wrong fields.
      long bankAccountId = source.readLong();
      String bankName = STRING_ADAPTER.readFromParcel(source);
      String maskedAccountNumber = STRING_ADAPTER.readFromParcel(source);
      String label = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      int sortOrder = source.readInt();
      // Status and date are preceded by a presence marker from writeNullable, so both must be read
      // with readNullable.
      BankAccountStatus status = Utils.readNullable(source, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
      java.util.Date verificationCodeCreationDate =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      FundDestination fundDestination = new FundDestination();
      fundDestination.setBankAccountId(bankAccountId);
      fundDestination.setBankName(bankName);
      fundDestination.setMaskedAccountNumber(maskedAccountNumber);
      fundDestination.setLabel(label);
      fundDestination.setLogo(logo);
      fundDestination.setSortOrder(sortOrder);
      fundDestination.setStatus(status);
      fundDestination.setVerificationCodeCreationDate(verificationCodeCreationDate);

      return fundDestination;
    }

    @Override
    public FundDestination[] newArray(int i) {
      return new FundDestination[i];
    }
  };

  /**
   * Mirrors createFromParcel field for field; any change here must be made there too.
   */
  static void writeToParcel(@NonNull FundDestination value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.getBankAccountId());
    STRING_ADAPTER.writeToParcel(value.getBankName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMaskedAccountNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    dest.writeInt(value.getSortOrder());
    Utils.writeNullable(value.getStatus(), dest, flags, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
    Utils.writeNullable(value.getVerificationCodeCreationDate(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
  }

}
