/*
 * Describes one bank account funds can be sent to: its id, bank name, label, masked number, logo,
 * sort position, status and verification code date. Values are filled through setters, printed by
 * toString and parcelled by the generated PaperParcelFundDestination class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class FundDestination implements Parcelable {

    public static final Parcelable.Creator<FundDestination> CREATOR = PaperParcelFundDestination.CREATOR;

    /**
     * bankAccountId and sortOrder are primitives and read 0 until set; the other fields stay null
     * until set.
     */
    private long bankAccountId;
    private String bankName;
    private String label;
    private String maskedAccountNumber;
    private String logo;
    private int sortOrder;
    private BankAccountStatus status;
    private Date verificationCodeCreationDate;

    public FundDestination() {
    }

    @Override
    public String toString() {
        // Prints every field except verificationCodeCreationDate; string concatenation turns any
        // null field into the text "null" rather than throwing, so it is usable on a half-filled
        // instance.
        return "FundDestination{" +
            "bankAccountId=" + bankAccountId +
            ", bankName=" + bankName +
            ", maskedAccountNumber=" + maskedAccountNumber +
            ", label=" + label +
            ", logo=" + logo +
            ", sortOrder=" + sortOrder +
            ", status=" + status +
            '}';
    }

    public String getLogo() {
        return logo;
    }

    public long getBankAccountId() {
        return bankAccountId;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Only the masked form of the account number is stored, and it is passed through unchanged.
     */
    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getLabel() {
        return label;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public BankAccountStatus getStatus() {
        return status;
    }

    public void setStatus(BankAccountStatus status) {
        this.status = status;
    }

    public void setBankAccountId(long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Date getVerificationCodeCreationDate() {
        return verificationCodeCreationDate;
    }

    public void setVerificationCodeCreationDate(Date verificationCodeCreationDate) {
        this.verificationCodeCreationDate = verificationCodeCreationDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The generated writer handles the BankAccountStatus and Date fields together with the
        // rest, in the order CREATOR reads them.
        PaperParcelFundDestination.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
