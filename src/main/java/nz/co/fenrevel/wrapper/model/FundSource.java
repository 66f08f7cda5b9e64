/*
 * Describes one source of funds (card, bank account or balance) with its id, label, masked number,
 * logo, amount and verification details. The nested Type enum maps to and from a number for JSON
 * through fromInt and getIntValue. Getters for type, label and logo throw when their field is
 * null, so those three must be set before use; the object is parcelled by the generated
 * PaperParcelFundSource class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.PaperParcel;

@PaperParcel
@Instrumented
public class FundSource implements Parcelable {

    public static final Parcelable.Creator<FundSource> CREATOR = PaperParcelFundSource.CREATOR;

    @Instrumented
    public enum Type {
        /**
         * Each constant pairs a number with a string; UNKNOWN uses 0 and an empty string.
         */
        UNKNOWN(0, ""),
        CREDIT_CARD(1, "CreditCard"),
        BANK_ACCOUNT(2, "BankAccount"),
        PING_BALANCE(3, "PingBalance");

        private final int intValue;

        @NonNull
        private final String strValue;

        Type(int i, @NonNull String string) {
            this.intValue = i;
            this.strValue = string;
        }

        /**
         * Jackson uses this to read a number into a Type: fromInt(1) gives CREDIT_CARD, while an
         * unmatched value such as 9 gives UNKNOWN rather than null.
         */
        @JsonCreator
        public static Type fromInt(final int i) {
            for (Type type : Type.values()) {
                if (type.getIntValue() == i) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        /**
         * Marking this as the JSON value means Jackson writes the number, so CREDIT_CARD goes out
         * as 1 and fromInt reads it back as CREDIT_CARD.
         */
        @JsonValue
        public int getIntValue() {
            return intValue;
        }

    }

    /**
     * type, label and logo start null; only their getters enforce that they have been set.
     */
    private Type type;
    private long fundSourceId;
    private String label;
    private String maskedAccountNumber;
    private String logo;
    /**
     * A primitive double, so it reads 0.0 when no amount was given.
     */
    private double amount;
    private BankAccountStatus verificationStatus;
    private Date verificationCodeCreationDate;

    public FundSource() {
    }

    @NonNull
    public Type getType() {
        // Throws rather than returning null so callers can rely on the @NonNull contract; a
        // FundSource built without setType fails here with IllegalStateException.
        if (type == null) {
            throw new IllegalStateException("type should not be null.");
        }
        return type;
    }

    public void setType(@NonNull Type type) {
        this.type = type;
    }

    @NonNull
    public String getLabel() {
        // Same rule as getType: a missing label throws IllegalStateException instead of being
        // passed on.
        if (label == null) {
            throw new IllegalStateException("label should not be null.");
        }
        return label;
    }

    public void setLabel(@NonNull String label) {
        this.label = label;
    }

    /**
     * Unlike label and logo, this getter may return null.
     */
    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    @NonNull
    public String getLogo() {
        // A missing logo also throws IllegalStateException.
        if (logo == null) {
            throw new IllegalStateException("logo should not be null.");
        }
        return logo;
    }

    public void setLogo(@NonNull String logo) {
        this.logo = logo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public BankAccountStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(BankAccountStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public long getFundSourceId() {
        return fundSourceId;
    }

    public void setFundSourceId(long fundSourceId) {
        this.fundSourceId = fundSourceId;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    public void setVerificationCodeCreationDate(Date date) {
        this.verificationCodeCreationDate = date;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the throwing getters, so it works even
        // when type, label or logo are null.
        return "FundSource{" +
                "type=" + type +
                ", id='" + fundSourceId + '\'' +
                ", label=" + label +
                ", maskedAccountNumber='" + maskedAccountNumber + '\'' +
                ", logo=" + logo +
                ", bankAccountStatus=" + verificationStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSource.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
