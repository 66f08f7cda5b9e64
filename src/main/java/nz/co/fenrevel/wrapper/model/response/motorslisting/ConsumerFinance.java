/*
 * Holds a vehicle-finance quote as nullable boxed numbers, a finance term, two link strings and a
 * personalised flag. The no-argument constructor creates it and setters fill it one by one.
 * Android parceling is handed off entirely: CREATOR and writeToParcel both delegate to
 * PaperParcelConsumerFinance. That class writes and reads every field in one fixed order, together
 * with the request and error values inherited from RootModel. A field added here is not parceled
 * until that class writes and reads it at matching positions.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FinanceTerm;
import nz.co.fenrevel.wrapper.model.RootModel;

@Instrumented
public class ConsumerFinance extends RootModel implements Parcelable {

    /**
     * Android looks up this public static field when unmarshalling; it reuses the creator that
     * rebuilds the object through the no-argument constructor and the setters.
     */
    public static final Creator<ConsumerFinance> CREATOR = PaperParcelConsumerFinance.CREATOR;

    /**
     * Every value field is a boxed type so it can be absent; the parceler pairs the boxed numbers
     * with readNullable and writeNullable rather than raw primitive reads.
     */
    private Double vehicleCost;

    /**
     * Deposit, weekly, total and finance payments are Integers, while costs, fees and rates are
     * Doubles; the parceler picks INTEGER_ADAPTER or DOUBLE_ADAPTER to match, so changing a type
     * here means changing both directions there.
     */
    private Integer depositPayment;

    private Integer weeklyPayment;

    /**
     * Parceled through an enum adapter, so the writing and reading sides must share the same
     * FinanceTerm type.
     */
    private FinanceTerm term;

    private Double interestRate;

    private Double establishmentFee;

    private Double brokerageFee;

    private Double monthlyFee;

    private Integer totalPayment;

    private Integer financePayment;

    /**
     * Both link strings are parceled with the plain string adapter, not the nullable wrapper used
     * for the numbers.
     */
    private String applicationFormUri;

    private String termsAndFeesUrl;

    private Boolean isPersonalised;

    private Double ppsrFee;

    private Double interestRateMinimum;

    private Double interestRateMaximum;

    public ConsumerFinance() {
    }

    public Double getVehicleCost() {
        return vehicleCost;
    }

    public void setVehicleCost(Double vehicleCost) {
        this.vehicleCost = vehicleCost;
    }

    public Integer getDepositPayment() {
        return depositPayment;
    }

    public void setDepositPayment(Integer depositPayment) {
        this.depositPayment = depositPayment;
    }

    public Integer getWeeklyPayment() {
        return weeklyPayment;
    }

    public void setWeeklyPayment(Integer weeklyPayment) {
        this.weeklyPayment = weeklyPayment;
    }

    public FinanceTerm getTerm() {
        return term;
    }

    public void setTerm(FinanceTerm term) {
        this.term = term;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public Double getEstablishmentFee() {
        return establishmentFee;
    }

    public void setEstablishmentFee(Double establishmentFee) {
        this.establishmentFee = establishmentFee;
    }

    public Double getBrokerageFee() {
        return brokerageFee;
    }

    public void setBrokerageFee(Double brokerageFee) {
        this.brokerageFee = brokerageFee;
    }

    public Double getMonthlyFee() {
        return monthlyFee;
    }

    public void setMonthlyFee(Double monthlyFee) {
        this.monthlyFee = monthlyFee;
    }

    public Integer getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(Integer totalPayment) {
        this.totalPayment = totalPayment;
    }

    public Integer getFinancePayment() {
        return financePayment;
    }

    public void setFinancePayment(Integer financePayment) {
        this.financePayment = financePayment;
    }

    /**
     * Whether the finance is personalised. May be null.
     * @return Boolean
     */
    public Boolean isPersonalised() {
        return isPersonalised;
    }

    /**
     * The setter drops the is prefix while the getter keeps it; the parceler calls this pair by
     * name, so renaming either means updating PaperParcelConsumerFinance too.
     */
    public void setPersonalised(Boolean personalised) {
        isPersonalised = personalised;
    }

    public String getApplicationFormUri() {
        return applicationFormUri;
    }

    public void setApplicationFormUri(String applicationFormUri) {
        this.applicationFormUri = applicationFormUri;
    }

    public String getTermsAndFeesUrl() {
        return termsAndFeesUrl;
    }

    public void setTermsAndFeesUrl(String termsAndFeesUrl) {
        this.termsAndFeesUrl = termsAndFeesUrl;
    }

    public Double getPpsrFee() {
        return ppsrFee;
    }

    public void setPpsrFee(Double ppsrFee) {
        this.ppsrFee = ppsrFee;
    }

    public Double getInterestRateMinimum() {
        return interestRateMinimum;
    }

    public void setInterestRateMinimum(Double interestRateMinimum) {
        this.interestRateMinimum = interestRateMinimum;
    }

    public Double getInterestRateMaximum() {
        return interestRateMaximum;
    }

    public void setInterestRateMaximum(Double interestRateMaximum) {
        this.interestRateMaximum = interestRateMaximum;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegating keeps the field order defined in one place; flags are passed through
        // unchanged.
        PaperParcelConsumerFinance.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form carries no file descriptors.
        return 0;
    }
}
