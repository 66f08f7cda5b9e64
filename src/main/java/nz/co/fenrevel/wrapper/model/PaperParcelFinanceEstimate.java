/*
 * Turns a FinanceEstimate into Android Parcel data and back, so an estimate can be passed between
 * components. writeToParcel puts twenty-one fields into the parcel one after another, and
 * CREATOR.createFromParcel reads them back in the same sequence. It builds the object through its
 * eighteen-argument constructor and then applies three setters. A Parcel carries no field names,
 * so the two methods must stay in lockstep: adding, removing or reordering a field on one side
 * only shifts every later read.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelFinanceEstimate {

  /**
   * Adapter for the term enum. Unlike financeType, the term is written without the nullable
   * wrapper.
   */
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER =
      new EnumAdapter<FinanceTerm>(FinanceTerm.class);

  static final TypeAdapter<FinanceType> FINANCE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<FinanceType>(FinanceType.class);

  /**
   * Adapter for the nested RequestError, which is written as a Parcelable inside this parcel.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  @SuppressWarnings("unchecked")
  static final Parcelable.Creator<FinanceEstimate> CREATOR = new Parcelable.Creator<FinanceEstimate>() {
    @Override public FinanceEstimate createFromParcel(Parcel source) {
      // Each read consumes the next value in the stream, so this order must match writeToParcel
      // exactly. A double takes 8 bytes and an int 4, so swapping, say, weeklyPayment and
      // depositPercent would misread both of them and every field after them.
      double weeklyPayment = source.readDouble();
      int depositPercent = source.readInt();
      FinanceTerm term = FINANCE_TERM_ENUM_ADAPTER.readFromParcel(source);
      double interestRate = source.readDouble();
      double establishmentFee = source.readDouble();
      double brokerageFee = source.readDouble();
      double monthlyFee = source.readDouble();
      double totalPayment = source.readDouble();
      double financePayment = source.readDouble();
      int depositPayment = source.readInt();
      // The flag travels as an int. writeToParcel stores 1 for true and 0 for false, and only 1
      // reads back as true.
      boolean isPersonalised = source.readInt() == 1;
      String providerName = STRING_ADAPTER.readFromParcel(source);
      String applicationUrl = STRING_ADAPTER.readFromParcel(source);
      // financeType, interestMinimum and interestMaximum may be absent, so they go through
      // readNullable. Each is paired with writeNullable on the write side. Using the plain adapter
      // on only one side would desynchronise the rest of the stream.
      FinanceType financeType = Utils.readNullable(source, FINANCE_TYPE_ENUM_ADAPTER);
      String pitch = STRING_ADAPTER.readFromParcel(source);
      Double interestMinimum = Utils.readNullable(source, DOUBLE_ADAPTER);
      Double interestMaximum = Utils.readNullable(source, DOUBLE_ADAPTER);
      String termsAndConditions = STRING_ADAPTER.readFromParcel(source);
      // These three values are read here, before the object is built, because this is where they
      // sit in the stream; they are applied only after construction.
      String request = STRING_ADAPTER.readFromParcel(source);
      String errorDescription = STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      FinanceEstimate financeEstimate = new FinanceEstimate(weeklyPayment,
          depositPercent,
          term,
          interestRate,
          establishmentFee,
          brokerageFee,
          monthlyFee,
          totalPayment,
          financePayment,
          depositPayment,
          isPersonalised,
          providerName,
          applicationUrl,
          financeType,
          pitch,
          interestMinimum,
          interestMaximum,
          termsAndConditions
      );

      // Not part of the constructor, so set separately.
      financeEstimate.setRequest(request);
      financeEstimate.setErrorDescription(errorDescription);
      financeEstimate.setError(error);

      return financeEstimate;
    }

    // Part of the Parcelable.Creator contract, used when an array of estimates is unparcelled. It
    // only allocates an empty array of the requested size.
    @Override public FinanceEstimate[] newArray(int size) {
      return new FinanceEstimate[size];
    }
  };

  /**
   * Writes the fields in exactly the order createFromParcel reads them, passing flags through to
   * the nested adapters.
   */
  static void writeToParcel(@NonNull FinanceEstimate value, @NonNull Parcel dest, int flags) {
    dest.writeDouble(value.getWeeklyPayment());
    dest.writeInt(value.getDepositPercent());
    FINANCE_TERM_ENUM_ADAPTER.writeToParcel(value.getTerm(), dest, flags);
    dest.writeDouble(value.getInterestRate());
    dest.writeDouble(value.getEstablishmentFee());
    dest.writeDouble(value.getBrokerageFee());
    dest.writeDouble(value.getMonthlyFee());
    dest.writeDouble(value.getTotalPayment());
    dest.writeDouble(value.getFinancePayment());
    dest.writeInt(value.getDepositPayment());
    // Encodes the boolean as 1 or 0. For example, a personalised estimate writes 1, which
    // createFromParcel compares with 1 and reads back as true.
    dest.writeInt(value.isPersonalised() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getProviderName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getApplicationUrl(), dest, flags);
    Utils.writeNullable(value.getFinanceType(), dest, flags, FINANCE_TYPE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getPitch(), dest, flags);
    Utils.writeNullable(value.getInterestMinimum(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getInterestMaximum(), dest, flags, DOUBLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getTermsAndConditions(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // The error goes last, matching the final read in createFromParcel.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }

}
