/*
 * Mutable holder for one ledger line: when it happened, a numeric type, a description, the credit,
 * debit and running balance amounts, and the ids that tie it to a reference, a purchase and the
 * ledger. Every field is a nullable object type, and parcelling goes through a separate codec
 * class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;

/**
 * MemberLedgerItem as the API returns it; parcelled by PaperParcelMemberLedgerItem, which reads and writes these fields in its own order.
 */
@Instrumented
public class MemberLedgerItem implements Parcelable {
    public static final Parcelable.Creator<MemberLedgerItem> CREATOR = PaperParcelMemberLedgerItem.CREATOR;

    protected Date date;
    protected Integer type;
    protected String description;
    /**
     * Credit, debit and balance are boxed Doubles, so any of them can be null; arithmetic on them
     * unboxes them and would throw a NullPointerException when an amount is missing.
     */
    protected Double credit;
    protected Double debit;
    protected Double balance;
    protected String referenceId;
    protected String purchaseId;
    protected Long ledgerId;

    /**
     * Returns the stored Date itself; Date is mutable, so a caller that changes it changes this
     * item too.
     */
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Double getCredit() { return credit; }
    public void setCredit(Double credit) { this.credit = credit; }
    public Double getDebit() { return debit; }
    public void setDebit(Double debit) { this.debit = debit; }
    public Double getBalance() { return balance; }
    public void setBalance(Double balance) { this.balance = balance; }
    public String getReferenceId() { return referenceId; }
    public void setReferenceId(String referenceId) { this.referenceId = referenceId; }
    public String getPurchaseId() { return purchaseId; }
    public void setPurchaseId(String purchaseId) { this.purchaseId = purchaseId; }
    public Long getLedgerId() { return ledgerId; }
    public void setLedgerId(Long ledgerId) { this.ledgerId = ledgerId; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelMemberLedgerItem.writeToParcel(this, dest, flags);
    }
}
