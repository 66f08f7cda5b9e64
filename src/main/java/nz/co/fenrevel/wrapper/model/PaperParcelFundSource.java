/*
 * Parcels a FundSource in a fixed sequence: optional type, id, label, masked account number, logo,
 * amount, optional verification status and optional verification code date. writeToParcel produces
 * this sequence, and CREATOR consumes it and fills a new instance through setters. Unlike the
 * destination parcel, the enum comes first here, so the two layouts are not interchangeable.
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
final class PaperParcelFundSource {

  /**
   * Adapter for the nested Type enum. It is used through the nullable wrapper, so a missing type
   * survives the round trip.
   */
  static final TypeAdapter<FundSource.Type> FUND_SOURCE__TYPE_ENUM_ADAPTER =
      new EnumAdapter<FundSource.Type>(FundSource.Type.class);

  static final TypeAdapter<BankAccountStatus> BANK_ACCOUNT_STATUS_ENUM_ADAPTER =
      new EnumAdapter<BankAccountStatus>(BankAccountStatus.class);

  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<java.util.Date>();

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FundSource> CREATOR = new Parcelable.Creator<FundSource>() {
    @Override public FundSource createFromParcel(Parcel source) {
      // The type is read first because writeToParcel writes it first. The id and amount that
      // follow are plain primitives.
      FundSource.Type type = Utils.readNullable(source, FUND_SOURCE__TYPE_ENUM_ADAPTER);
      long fundSourceId = source.readLong();
      String label = STRING_ADAPTER.readFromParcel(source);
      String maskedAccountNumber = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      // The amount is a double, so writeDouble and readDouble carry it unchanged.
      double amount = source.readDouble();
      BankAccountStatus verificationStatus =
          Utils.readNullable(source, BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
      java.util.Date verificationCodeCreationDate =
          Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);

      // The object is created only after every read has succeeded, so a failure mid-read never
      // yields a partly filled FundSource.
      FundSource fs = new FundSource();
      fs.setType(type);
      fs.setFundSourceId(fundSourceId);
      fs.setLabel(label);
      fs.setMaskedAccountNumber(maskedAccountNumber);
      fs.setLogo(logo);
      fs.setAmount(amount);
      fs.setVerificationStatus(verificationStatus);
      fs.setVerificationCodeCreationDate(verificationCodeCreationDate);

      return fs;
    }

    @Override
    public FundSource[] newArray(int i) {
      return new FundSource[i];
    }
  };

  /**
   * The write order must stay identical to the reads in createFromParcel.
   */
  static void writeToParcel(@NonNull FundSource value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getType(), dest, flags, FUND_SOURCE__TYPE_ENUM_ADAPTER);
    dest.writeLong(value.getFundSourceId());
    STRING_ADAPTER.writeToParcel(value.getLabel(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getMaskedAccountNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    dest.writeDouble(value.getAmount());
    Utils.writeNullable(value.getVerificationStatus(), dest, flags,
        BANK_ACCOUNT_STATUS_ENUM_ADAPTER);
    Utils.writeNullable(value.getVerificationCodeCreationDate(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
  }

}
