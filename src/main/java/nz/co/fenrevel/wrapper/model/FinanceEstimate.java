/*
 * Holds one finance quote: weekly, total and finance payments, fees, an interest rate with
 * optional bounds, the deposit, the loan term and type, provider details, and text for display. An
 * instance is built either empty and then filled by setters, or in one call through the all-fields
 * constructor. Either way, every value is stored as passed and none is computed from the others.
 * It extends RootModel, and parcelling in both directions goes through PaperParcelFinanceEstimate.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import nz.co.fenrevel.wrapper.RequestError;

/**
 * FinanceEstimate as the API returns it; parcelled by PaperParcelFinanceEstimate, which reads and writes these fields in its own order.
 */
@Instrumented
public class FinanceEstimate extends RootModel implements Parcelable {
    public static final Parcelable.Creator<FinanceEstimate> CREATOR = PaperParcelFinanceEstimate.CREATOR;

    protected double weeklyPayment;
    /**
     * depositPercent and depositPayment are ints, unlike the double money fields, so a deposit of
     * 1500.50 cannot be held without losing the fraction.
     */
    protected int depositPercent;
    /**
     * An enum whose unlisted month counts read from JSON become UNKNOWN, so a term here may be
     * UNKNOWN as well as null.
     */
    protected FinanceTerm term;
    protected double interestRate;
    protected double establishmentFee;
    protected double brokerageFee;
    protected double monthlyFee;
    protected double totalPayment;
    /**
     * totalPayment and financePayment are taken as given; nothing here checks them against
     * weeklyPayment or the term's month count.
     */
    protected double financePayment;
    protected int depositPayment;
    protected boolean isPersonalised;
    protected String providerName;
    protected String applicationUrl;
    protected FinanceType financeType;
    protected String pitch;
    /**
     * Boxed Double, so these bounds can be null when absent, while interestRate is a primitive
     * that reads 0.0 when never set.
     */
    protected Double interestMinimum;
    protected Double interestMaximum;
    protected String termsAndConditions;

    /**
     * Leaves numbers at 0, isPersonalised false, and every reference, including term and
     * financeType, null until setters run.
     */
    public FinanceEstimate() {
    }

    /**
     * Assigns each argument to the field of the same name, in declaration order. Several
     * neighbouring parameters are doubles, so swapping two of them, such as establishmentFee and
     * brokerageFee, still compiles and silently stores the wrong values.
     */
    public FinanceEstimate(double weeklyPayment, int depositPercent, FinanceTerm term, double interestRate, double establishmentFee, double brokerageFee, double monthlyFee, double totalPayment, double financePayment, int depositPayment, boolean isPersonalised, String providerName, String applicationUrl, FinanceType financeType, String pitch, Double interestMinimum, Double interestMaximum, String termsAndConditions) {
        this.weeklyPayment = weeklyPayment;
        this.depositPercent = depositPercent;
        this.term = term;
        this.interestRate = interestRate;
        this.establishmentFee = establishmentFee;
        this.brokerageFee = brokerageFee;
        this.monthlyFee = monthlyFee;
        this.totalPayment = totalPayment;
        this.financePayment = financePayment;
        this.depositPayment = depositPayment;
        this.isPersonalised = isPersonalised;
        this.providerName = providerName;
        this.applicationUrl = applicationUrl;
        this.financeType = financeType;
        this.pitch = pitch;
        this.interestMinimum = interestMinimum;
        this.interestMaximum = interestMaximum;
        this.termsAndConditions = termsAndConditions;
    }

    public double getWeeklyPayment() { return weeklyPayment; }
    public void setWeeklyPayment(double weeklyPayment) { this.weeklyPayment = weeklyPayment; }
    public int getDepositPercent() { return depositPercent; }
    public void setDepositPercent(int depositPercent) { this.depositPercent = depositPercent; }
    public FinanceTerm getTerm() { return term; }
    public void setTerm(FinanceTerm term) { this.term = term; }
    public double getInterestRate() { return interestRate; }
    public void setInterestRate(double interestRate) { this.interestRate = interestRate; }
    public double getEstablishmentFee() { return establishmentFee; }
    public void setEstablishmentFee(double establishmentFee) { this.establishmentFee = establishmentFee; }
    public double getBrokerageFee() { return brokerageFee; }
    public void setBrokerageFee(double brokerageFee) { this.brokerageFee = brokerageFee; }
    public double getMonthlyFee() { return monthlyFee; }
    public void setMonthlyFee(double monthlyFee) { this.monthlyFee = monthlyFee; }
    public double getTotalPayment() { return totalPayment; }
    public void setTotalPayment(double totalPayment) { this.totalPayment = totalPayment; }
    public double getFinancePayment() { return financePayment; }
    public void setFinancePayment(double financePayment) { this.financePayment = financePayment; }
    public int getDepositPayment() { return depositPayment; }
    public void setDepositPayment(int depositPayment) { this.depositPayment = depositPayment; }
    /**
     * The getter is named isPersonalised() but the setter is setIsPersonalised(), so the two names
     * do not form one bean-style property.
     */
    public boolean isPersonalised() { return isPersonalised; }
    public void setIsPersonalised(boolean isPersonalised) { this.isPersonalised = isPersonalised; }
    public String getProviderName() { return providerName; }
    public void setProviderName(String providerName) { this.providerName = providerName; }
    public String getApplicationUrl() { return applicationUrl; }
    public void setApplicationUrl(String applicationUrl) { this.applicationUrl = applicationUrl; }
    public FinanceType getFinanceType() { return financeType; }
    public void setFinanceType(FinanceType financeType) { this.financeType = financeType; }
    public String getPitch() { return pitch; }
    public void setPitch(String pitch) { this.pitch = pitch; }
    public Double getInterestMinimum() { return interestMinimum; }
    public void setInterestMinimum(Double interestMinimum) { this.interestMinimum = interestMinimum; }
    public Double getInterestMaximum() { return interestMaximum; }
    public void setInterestMaximum(Double interestMaximum) { this.interestMaximum = interestMaximum; }
    public String getTermsAndConditions() { return termsAndConditions; }
    public void setTermsAndConditions(String termsAndConditions) { this.termsAndConditions = termsAndConditions; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelFinanceEstimate.writeToParcel(this, dest, flags);
    }
}
