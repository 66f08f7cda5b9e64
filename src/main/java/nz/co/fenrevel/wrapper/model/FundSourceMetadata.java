/*
 * Describes one kind of fund source and how its account number is laid out: a name, logo, allowed
 * prefixes, digit groupings, a validation algorithm and a security code length. The nested
 * AccountValidationAlgorithm enum maps numbers to algorithms through fromInt, which Jackson uses
 * when reading JSON. The object is parcelled by the generated PaperParcelFundSourceMetadata class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FundSourceMetadata implements Parcelable {

    public static final Parcelable.Creator<FundSourceMetadata> CREATOR = PaperParcelFundSourceMetadata.CREATOR;

    /**
     * UNKNOWN is the fallback for numbers with no match.
     */
    @Instrumented
    public enum AccountValidationAlgorithm {
        UNKNOWN(-1),
        NONE(0),
        LUHN_ALGORITHM(1),
        NZ_BANK_ACCOUNT(2);

        private final int intValue;

        AccountValidationAlgorithm(int i) {
            this.intValue = i;
        }

        /**
         * Jackson calls this factory to read a number: fromInt(1) returns LUHN_ALGORITHM and
         * fromInt(5) returns UNKNOWN, so the result is never null.
         */
        @JsonCreator
        public static AccountValidationAlgorithm fromInt(final int i) {
            for (AccountValidationAlgorithm accountValidationAlgorithm : AccountValidationAlgorithm.values()) {
                if (accountValidationAlgorithm.intValue == i) {
                    return accountValidationAlgorithm;
                }
            }
            return UNKNOWN;
        }

    }

    private String name;
    private String logo;
    /**
     * Both lists are null until set and are returned as given, with no copying.
     */
    private List<String> prefixes;
    /**
     * Each inner list is a group of integers, so the value is a list of such groups.
     */
    private List<List<Integer>> digitGroupings;
    /**
     * Null until set, which is distinct from UNKNOWN; UNKNOWN only comes from fromInt.
     */
    private AccountValidationAlgorithm validationAlgorithm;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int securityCodeLength;

    public FundSourceMetadata() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    public List<List<Integer>> getDigitGroupings() {
        return digitGroupings;
    }

    public void setDigitGroupings(List<List<Integer>> digitGroupings) {
        this.digitGroupings = digitGroupings;
    }

    public AccountValidationAlgorithm getValidationAlgorithm() {
        return validationAlgorithm;
    }

    public void setValidationAlgorithm(AccountValidationAlgorithm validationAlgorithm) {
        this.validationAlgorithm = validationAlgorithm;
    }

    public int getSecurityCodeLength() {
        return securityCodeLength;
    }

    public void setSecurityCodeLength(int securityCodeLength) {
        this.securityCodeLength = securityCodeLength;
    }

    @Override
    public String toString() {
        // The lists print through List.toString, so digitGroupings appears in nested brackets, for
        // example [[2, 4], [7]], and a null list prints as null.
        return "Action{" +
                "name=" + name +
                ", logo='" + logo + '\'' +
                ", prefixes=" + prefixes +
                ", digitGroupings='" + digitGroupings + '\'' +
                ", validationAlgorithm=" + validationAlgorithm +
                ", securityCodeLength=" + securityCodeLength +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSourceMetadata.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
