package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import paperparcel.PaperParcel;

/**
 * Jackson builds this through the four-argument constructor, so only type, date, title and
 * reference number are set at creation; every other field keeps its Java default (0, false or
 * null) until a setter runs.
 */
@Instrumented
@PaperParcel
public class Transaction implements Parcelable {
    /**
     * PaperParcel generates PaperParcelTransaction from the fields of this class, so adding,
     * removing or retyping a field changes the parcel layout.
     */
    public final static Parcelable.Creator<Transaction> CREATOR = PaperParcelTransaction.CREATOR;

    private long transactionId;

    //mandatory fields
    @NonNull
    private Type transactionType;

    @NonNull
    private Date transactionDate;

    private List<TransactionPart> transactionParts;

    /**
     * Kept alongside paymentFrom and paymentTo; its accessors are deprecated, so new code should
     * read the two lists instead.
     */
    private FundSources fundSources;

    //from p/account balance
    private List<FundSource> paymentFrom;

    //to p/account balance
    private List<FundSource> paymentTo;

    /**
     * Money is held as double, so sums of amount, fees and gst can carry binary rounding error.
     */
    private double amount;
    private double balance;
    private double fees;

    @NonNull
    private String title;
    private String listingId;

    @NonNull
    private String referenceNumber;

    private String subtitle;

    //true: Transaction is a purchase using a shopping cart
    private boolean isCart;

    // value of GST only where a listing is in use
    private double gst;

    /**
     * Only these four JSON keys are mapped here; other properties are left to the setters.
     */
    @JsonCreator
    public Transaction(@JsonProperty("TransactionType") @NonNull final Type transactionType,
                       @JsonProperty("TransactionDate") @NonNull final Date transactionDate,
                       @JsonProperty("Title") @NonNull final String title,
                       @JsonProperty("ReferenceNumber") @NonNull final String referenceNumber) {
        this.transactionType = transactionType;
        this.transactionDate = transactionDate;
        this.title = title;
        this.referenceNumber = referenceNumber;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final long transactionId) {
        this.transactionId = transactionId;
    }

    @NonNull
    public Type getTransactionType() {
        return transactionType;
    }

    @NonNull
    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Deprecated in favour of getPaymentFrom and getPaymentTo.
     */
    @Deprecated
    public FundSources getFundSources() {
        return fundSources;
    }

    @Deprecated
    public void setFundSources(FundSources fundSources) {
        this.fundSources = fundSources;
    }

    public List<FundSource> getPaymentFrom() {
        return paymentFrom;
    }

    public void setPaymentFrom(List<FundSource> paymentFrom) {
        this.paymentFrom = paymentFrom;
    }

    public List<FundSource> getPaymentTo() {
        return paymentTo;
    }

    public void setPaymentTo(List<FundSource> paymentTo) {
        this.paymentTo = paymentTo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(final double amount) {
        this.amount = amount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(final double balance) {
        this.balance = balance;
    }

    public double getFees() {
        return fees;
    }

    public void setFees(final double fees) {
        this.fees = fees;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(final String listingId) {
        this.listingId = listingId;
    }

    @NonNull
    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public List<TransactionPart> getTransactionParts() {
        return transactionParts;
    }

    public void setTransactionParts(final List<TransactionPart> transactionParts) {
        this.transactionParts = transactionParts;
    }

    /**
     * Named getIsCart rather than isCart, so bean-style tools see the property as "isCart".
     */
    public boolean getIsCart() {
        return isCart;
    }

    public void setIsCart(final boolean isCart) {
        this.isCart = isCart;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(final double gst) {
        this.gst = gst;
    }

    @Override
    @NonNull
    public String toString() {
        return "Transaction{" +
                "transactionId=" + transactionId +
                ", transactionType=" + transactionType +
                ", transactionDate=" + transactionDate +
                ", transactionParts=" + transactionParts +
                ", fundSources=" + fundSources +
                ", paymentFrom=" + paymentFrom +
                ", paymentTo=" + paymentTo +
                ", amount=" + amount +
                ", balance=" + balance +
                ", fees=" + fees +
                ", title='" + title + '\'' +
                ", listingId='" + listingId + '\'' +
                ", referenceNumber='" + referenceNumber + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", isCart=" + isCart +
                ", gst=" + gst +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTransaction.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int codes are fixed by the server, not by declaration order, and have gaps (46 to 48 are
     * absent); never use ordinal() in place of value.
     */
    @Instrumented
    public enum Type {
        /**
         * Fallback for any code not listed below, so an unrecognised type from the server does not
         * fail deserialisation.
         */
        UNKNOWN(-1),
        PURCHASE(0), //withdrawal, aka Paid, Buy Now Purchase
        PURCHASE_REVERSE(1), //withdrawal, aka Paid, Buy Now Purchase Reversed
        SALE(2), //deposit, aka Received, Buy Now Sale
        SALE_REVERSE(3), //withdrawal, aka Paid, Buy Now Sale Reversed
        REFUND_TO_ACCOUNT(4), //deposit, aka Seller Refund to p/account balance
        REFUND_FROM_ACCOUNT(5), //withdrawal, aka Buyer Refund from p/account balance
        WITHDRAWAL(6), //withdrawal, aka Payment to Trade Me
        WITHDRAWAL_REVERSE(7), //deposit, aka Payment to Trade Me Reversed
        PURCHASE_RELEASE(8), //deposit, aka Fees Paid by Seller - Released
        SALE_RELEASE(9), //withdrawal, aka Fees Received by Trade Me - Released
        CART_PURCHASE(10),
        CART_SALE(11),
        PEER(12),
        CART_PURCHASE_REVERSE(13),
        REFUND_TO_ACCOUNT_REVERSE(14),
        REFUND_FROM_ACCOUNT_REVERSE(15),
        ADMIN_CREDIT(16),
        ADMIN_DEBIT(17),
        TOP_UP(18), //deposit, aka Top Up payment
        PURCHASE_AND_TOP_UP(19), //withdrawal, aka Paid, Buy Now Purchase
        REFUND_FROM_ACCOUNT_RELEASE(20), //deposit, aka Buyer Refund from p/account balance - released
        WITHDRAWAL_RELEASE(21), //withdrawal, aka Payment to Trade Me - Released
        PURCHASE_REVERSE_RELEASE(22), //deposit, aka BuyNow Purchase Reversed - Released
        SETTLEMENT_REVERSE(23), //withdrawal, aka Settlement Reversed
        DISHONOUR(24),
        PURCHASE_CANCELLED_UNCLAIMED(25),
        REFUND_RETRY(26),
        REFUND_UNCLAIMED(27),
        PURCHASE_CANCELLED_RETRY(28),
        TOP_UP_RELEASE(29),
        PURCHASE_AND_TOP_UP_RELEASE(30),
        TOP_UP_REVERSE(31),
        PURCHASE_AND_TOP_UP_REVERSE(32),
        TOP_UP_CANCELLED_RETRY(33),
        PURCHASE_AND_TOP_UP_CANCELLED_RETRY(34),
        TOP_UP_REVERSE_RELEASE(35),
        PURCHASE_AND_TOP_UP_REVERSE_RELEASE(36),
        TOP_UP_REVERSE_UNCLAIMED(37),
        PURCHASE_AND_TOP_UP_REVERSE_UNCLAIMED(38),
        CART_SALE_RELEASE(39), //withdrawal, aka Fees Received by Trade Me - Released

        CHARGEBACK(40), // Debit or Chargeback

        PURCHASE_HOLD(41), // held credit card transaction
        TOP_UP_HOLD(42), // held credit card top up transaction
        PURCHASE_AND_TOP_UP_HOLD(43), // held credit card purchase-and-top transaction

        TRADE_ME_ACCOUNT_TOP_UP(44), // Trade Me Account top up, ie: from balance to p/account

        FEE_REFUND(45), // Fee Refund, ie: from list details amendments

        BUYER_PROTECTION_REFUND(49),

        CART_PURCHASE_AND_TOP_UP(50), //cart purchase involving top up
        CART_PURCHASE_REVERSE_RELEASE(51), //cart purchase reversal release, not withheld due to stepdown
        CART_PURCHASE_AND_TOP_UP_REVERSE(52), //cart purchase with top up reversal, fully withheld due to stepdown
        CART_PURCHASE_AND_TOP_UP_REVERSE_RELEASE(53), //cart purchase with top up reversal, not withheld due to stepdown
        UNCLAIMED_REVERSE(54);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Jackson maps a numeric JSON value through this method; a linear scan is enough for about
         * fifty constants. For example, 49 gives BUYER_PROTECTION_REFUND and 46 gives UNKNOWN.
         */
        @JsonCreator
        @NonNull
        public static Type fromInt(int value) {
            for (Type type : values()) {
                if (value == type.value) return type;
            }
            return UNKNOWN;
        }
    }
}
