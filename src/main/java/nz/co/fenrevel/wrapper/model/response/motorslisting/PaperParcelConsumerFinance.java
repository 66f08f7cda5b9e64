/*
 * Flattens a ConsumerFinance into an Android Parcel and rebuilds it, using PaperParcel adapters.
 * writeToParcel emits the sixteen finance fields, then the three inherited RootModel values:
 * request, error description and error. The creator reads all nineteen slots back in exactly that
 * order before filling a fresh instance through its setters. The two halves share only the adapter
 * constants, and they must stay aligned field by field.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.FinanceTerm;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelConsumerFinance {

  /**
   * Shared by both directions so the term is encoded and decoded by the same adapter; it is
   * created once, when the class loads.
   */
  @NonNull
  static final TypeAdapter<FinanceTerm> FINANCE_TERM_ENUM_ADAPTER =
      new EnumAdapter<FinanceTerm>(FinanceTerm.class);

  @NonNull
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<ConsumerFinance> CREATOR = new Parcelable.Creator<ConsumerFinance>() {
    @NonNull
    @Override
    public ConsumerFinance createFromParcel(@NonNull Parcel source) {
      // Each nullable read consumes the slot that writeNullable produced at the same position, so
      // a vehicle cost written as null is read back as null rather than 0.0.
      Double vehicleCost = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Integer depositPayment = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer weeklyPayment = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      FinanceTerm term = Utils.readNullable(source, FINANCE_TERM_ENUM_ADAPTER);
      Double interestRate = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double establishmentFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double brokerageFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double monthlyFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Integer totalPayment = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer financePayment = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // The personalised flag sits after financePayment and before the two link strings, which
      // follows accessor order rather than field declaration order. Moving it on one side only
      // would make the following reads take values from the wrong slots.
      Boolean isPersonalised = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      // Strings go through STRING_ADAPTER directly, without the nullable wrapper used for boxed
      // numbers.
      String applicationFormUri = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String termsAndFeesUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Double ppsrFee = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double interestRateMinimum = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double interestRateMaximum = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      // The last three slots are the RootModel values, read after all finance fields because
      // writeToParcel writes them last.
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The instance is created and filled only after every slot has been consumed, so the setter
      // order below has no effect on the parcel layout.
      ConsumerFinance instance = new ConsumerFinance();
      instance.setVehicleCost(vehicleCost);
      instance.setDepositPayment(depositPayment);
      instance.setWeeklyPayment(weeklyPayment);
      instance.setTerm(term);
      instance.setInterestRate(interestRate);
      instance.setEstablishmentFee(establishmentFee);
      instance.setBrokerageFee(brokerageFee);
      instance.setMonthlyFee(monthlyFee);
      instance.setTotalPayment(totalPayment);
      instance.setFinancePayment(financePayment);
      instance.setPersonalised(isPersonalised);
      instance.setApplicationFormUri(applicationFormUri);
      instance.setTermsAndFeesUrl(termsAndFeesUrl);
      instance.setPpsrFee(ppsrFee);
      instance.setInterestRateMinimum(interestRateMinimum);
      instance.setInterestRateMaximum(interestRateMaximum);
      // setRequest, setErrorDescription and setError are inherited from RootModel, since
      // ConsumerFinance declares none of them.
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @NonNull
    @Override
    public ConsumerFinance[] newArray(int size) {
      return new ConsumerFinance[size];
    }
  };

  /**
   * Writes each value in the order the creator reads it. For example, a quote with only
   * vehicleCost set still writes nineteen slots: the vehicle cost, fifteen null finance entries,
   * then the three RootModel slots.
   */
  static void writeToParcel(@NonNull ConsumerFinance value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getVehicleCost(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDepositPayment(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getWeeklyPayment(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getTerm(), dest, flags, FINANCE_TERM_ENUM_ADAPTER);
    Utils.writeNullable(value.getInterestRate(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getEstablishmentFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getBrokerageFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMonthlyFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getTotalPayment(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getFinancePayment(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.isPersonalised(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getApplicationFormUri(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsAndFeesUrl(), dest, flags);
    Utils.writeNullable(value.getPpsrFee(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getInterestRateMinimum(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getInterestRateMaximum(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
