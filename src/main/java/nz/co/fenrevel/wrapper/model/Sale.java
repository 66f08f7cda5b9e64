/*
 * Holds one sale as a mutable bean: prices, shipping, payment, feedback flags, buyer, dispute and
 * fee details, each behind a getter and a setter that just assigns the value. Three nested enums
 * turn integer codes into constants through fromInt, which Jackson can call through @JsonCreator
 * when the JSON holds a number. Each fromInt falls back to a sentinel constant instead of failing
 * on an unknown code. Totals are stored as given and never computed from price or quantity. Parcel
 * writing and reading both go through PaperParcelSale, and toString reads most values back through
 * the getters for a one-line dump.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

@Instrumented
public class Sale implements Parcelable {
    /**
     * UNKNOWN carries -1 and is also what fromInt returns for any code not listed, so a received
     * -1 and an unrecognised code end up as the same constant.
     */
    @Instrumented
    public enum SalesMethod {
        UNKNOWN(-1),
        AUCTION(0), /* sold from an auction */
        BUY_NOW(1), /* sold because the buyer purchased the product by paying the listed price */
        OFFER(2); /* sold from an offer */

        /**
         * The code fromInt matches against; it has no getter, so it is only read inside the enum.
         */
        private final int intValue;

        SalesMethod(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Scans values() in declaration order and returns the first constant with the same code,
         * so the result is never null and an unknown code never throws. For example fromInt(1)
         * gives BUY_NOW, while fromInt(5) matches nothing and gives UNKNOWN. Jackson can use this
         * factory when the JSON carries the method as a number.
         */
        @JsonCreator
        public static @NonNull SalesMethod fromInt(int intValue) {
            for (SalesMethod salesMethod : SalesMethod.values()) {
                if (salesMethod.intValue == intValue) {
                    return salesMethod;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * NULL is an ordinary constant with code -1, not a Java null, and it is the fallback fromInt
     * returns for any unlisted code.
     */
    @Instrumented
    public enum BuyerFeeSaleStatusType {
        NULL(-1, "Null"),
        NOT_APPLICABLE(0, "NotApplicable"),
        LINE_ITEM_APPLICABLE(1, "LineItemApplicable"),
        DISCLAIMER_APPLICABLE(2, "DisclaimerApplicable");

        /**
         * Boxed Integer: in fromInt the == against an int argument unboxes it, so the test
         * compares values, not object references.
         */
        private final Integer intValue;
        private final String stringValue;

        BuyerFeeSaleStatusType(Integer intValue, String stringValue) {
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        /**
         * Same lookup as SalesMethod.fromInt: fromInt(2) gives DISCLAIMER_APPLICABLE, while
         * fromInt(3) gives the NULL constant rather than a Java null.
         */
        @JsonCreator
        public static @NonNull BuyerFeeSaleStatusType fromInt(int intValue) {
            for (BuyerFeeSaleStatusType buyerFeeSaleStatusType : BuyerFeeSaleStatusType.values()) {
                if (buyerFeeSaleStatusType.intValue == intValue) {
                    return buyerFeeSaleStatusType;
                }
            }
            return NULL;
        }
    }

    /**
     * Codes step in tens from NONE (0) to SALE_COMPLETED (40), so an in-between code such as 15
     * matches no constant and maps to UNKNOWN.
     */
    @Instrumented
    public enum SaleStatus {

        UNKNOWN(-1, "", ""),
        NONE(0, "None", "None"),
        EMAIL_SENT(10, "EmailSent", "Email sent"),
        PAYMENT_RECEIVED(20, "PaymentReceived", "Payment received"),
        GOODS_SHIPPED(30, "GoodsShipped", "Goods shipped"),
        SALE_COMPLETED(40, "SaleCompleted", "Sale completed");

        private final Integer intValue;
        private final String stringValue;
        /**
         * displayText is the spaced, readable form of stringValue, e.g. "Payment received" beside
         * "PaymentReceived"; UNKNOWN has both empty.
         */
        private final String displayText;

        SaleStatus(Integer intValue, String stringValue, String displayText) {
            this.intValue = intValue;
            this.stringValue = stringValue;
            this.displayText = displayText;
        }

        /**
         * Linear scan like the other lookups, unboxing intValue for the comparison: fromInt(30)
         * returns GOODS_SHIPPED, and fromInt(-1) returns UNKNOWN through an actual match rather
         * than the fallback.
         */
        @JsonCreator
        public static @NonNull SaleStatus fromInt(int intValue) {
            for (SaleStatus saleStatus : SaleStatus.values()) {
                if (saleStatus.intValue == intValue) {
                    return saleStatus;
                }
            }

            return UNKNOWN;
        }

    }

    /**
     * No invariants are kept across these fields: each setter replaces one value and nothing
     * checks it against the others.
     */
    private String purchaseId;
    private String referenceNumber;

    /**
     * The Date getters here hand out the stored instance itself, so a caller that mutates the
     * returned Date also changes this sale.
     */
    private Date soldDate;

    private int shippingType;
    private String selectedShipping; // Chosen shipping type

    /**
     * These amounts are independent stored values. Nothing here derives subtotalPrice or
     * totalSalePrice from price, quantitySold or the shipping figures, so they only agree if
     * whoever sets them keeps them in step.
     */
    private double shippingPrice;
    private int quantitySold;
    private double price;
    private double subtotalPrice;
    private double totalShippingPrice;
    private double totalSalePrice;

    /**
     * Boxed, unlike the other amounts, so it can be null when no buyer fee was set; callers that
     * unbox it need to check for null first.
     */
    private Double buyerFeePrice;

    private boolean hasSellerPlacedFeedback;
    private boolean hasBuyerPlacedFeedback;
    private boolean deliveryDetailsSent;
    private DeliveryAddress deliveryAddress;
    private String messageFromBuyer;
    private String paymentInstructions;
    private boolean hasPaidByCreditCard;
    private boolean isPaymentPending;
    private Date creditCardPaymentDate;
    private int orderId;
    /**
     * No default, so getMethod returns null until set, unlike status and buyerFeeSaleStatusType
     * below.
     */
    private SalesMethod method;

    private Member buyer;

    private Date paymentDate;

    private PingPaymentDetails pingPaymentDetails;

    private boolean hasPaymentBeenReceived;

    /**
     * Defaults to NOT_APPLICABLE, not to NULL, so a sale whose type was never set differs from one
     * whose code fromInt could not match.
     */
    private BuyerFeeSaleStatusType buyerFeeSaleStatusType = BuyerFeeSaleStatusType.NOT_APPLICABLE;

    private BuyerFeeSale buyerFeeSale;

    /**
     * Defaults to NONE, whereas an unmatched code from fromInt gives UNKNOWN.
     */
    private SaleStatus status = SaleStatus.NONE;

    private boolean isFenreVelShippingAvailable;
    private int fenreVelShippingBookingId;
    private String fenreVelShippingMessage;

    private String paymentMethodUsed;

    private PaymentDetails paymentDetails;

    private BuyerDispute buyerDispute;

    private boolean isDeferredPaymentAvailable;

    private String deferredPaymentId;

    /**
     * Stored by reference; getTaxSubTotals returns this same list, so edits through it change the
     * sale.
     */
    private List<TaxSubTotal> taxSubTotals;

    /**
     * These three getters sit apart from their setters further down, which take the same
     * plain-assignment form.
     */
    public PingPaymentDetails getPingPaymentDetails() {
        return this.pingPaymentDetails;
    }

    public boolean hasPaymentBeenReceived() {
        return this.hasPaymentBeenReceived;
    }

    public Date getPaymentDate() {
        return this.paymentDate;
    }

    public String getPurchaseId() { return this.purchaseId; }
    public void setPurchaseId(String purchaseId) { this.purchaseId = purchaseId; }

    public String getReferenceNumber() { return this.referenceNumber; }
    public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }

    public Date getSoldDate() { return this.soldDate; }
    public void setSoldDate(Date soldDate) { this.soldDate = soldDate; }

    public int getShippingType() { return this.shippingType; }
    public void setShippingType(int shippingType) { this.shippingType = shippingType; }

    public String getSelectedShipping() { return this.selectedShipping; }
    public void setSelectedShipping(String selectedShipping) { this.selectedShipping = selectedShipping; }

    public double getShippingPrice() { return this.shippingPrice; }
    public void setShippingPrice(double shippingPrice) { this.shippingPrice = shippingPrice; }

    public int getQuantitySold() { return this.quantitySold; }
    public void setQuantitySold(int quantitySold) { this.quantitySold = quantitySold; }

    public double getPrice() { return this.price; }
    public void setPrice(double price) { this.price = price; }

    public double getSubtotalPrice() { return this.subtotalPrice; }
    public void setSubtotalPrice(double subtotalPrice) { this.subtotalPrice = subtotalPrice; }

    public double getTotalShippingPrice() { return this.totalShippingPrice; }
    public void setTotalShippingPrice(double totalShippingPrice) { this.totalShippingPrice = totalShippingPrice; }

    public double getTotalSalePrice() { return this.totalSalePrice; }
    public void setTotalSalePrice(double totalSalePrice) { this.totalSalePrice = totalSalePrice; }

    public Double getBuyerFeePrice() { return this.buyerFeePrice; }
    public void setBuyerFeePrice(Double buyerFeePrice) { this.buyerFeePrice = buyerFeePrice; }

    public boolean hasSellerPlacedFeedback() { return this.hasSellerPlacedFeedback; }
    public void setHasSellerPlacedFeedback(boolean hasSellerPlacedFeedback) { this.hasSellerPlacedFeedback = hasSellerPlacedFeedback; }

    public boolean hasBuyerPlacedFeedback() { return this.hasBuyerPlacedFeedback; }
    public void setHasBuyerPlacedFeedback(boolean hasBuyerPlacedFeedback) { this.hasBuyerPlacedFeedback = hasBuyerPlacedFeedback; }

    public boolean deliveryDetailsSent() { return this.deliveryDetailsSent; }
    public void setDeliveryDetailsSent(boolean deliveryDetailsSent) { this.deliveryDetailsSent = deliveryDetailsSent; }

    public DeliveryAddress getDeliveryAddress() { return this.deliveryAddress; }
    public void setDeliveryAddress(DeliveryAddress deliveryAddress) { this.deliveryAddress = deliveryAddress; }

    public String getMessageFromBuyer() { return this.messageFromBuyer; }
    public void setMessageFromBuyer(String messageFromBuyer) { this.messageFromBuyer = messageFromBuyer; }

    public String getPaymentInstructions() { return this.paymentInstructions; }
    public void setPaymentInstructions(String paymentInstructions) { this.paymentInstructions = paymentInstructions; }

    public boolean hasPaidByCreditCard() { return this.hasPaidByCreditCard; }
    public void setHasPaidByCreditCard(boolean hasPaidByCreditCard) { this.hasPaidByCreditCard = hasPaidByCreditCard; }

    public boolean isPaymentPending() { return this.isPaymentPending; }
    public void setPaymentPending(boolean isPaymentPending) { this.isPaymentPending = isPaymentPending; }

    public Date getCreditCardPaymentDate() { return this.creditCardPaymentDate; }
    public void setCreditCardPaymentDate(Date creditCardPaymentDate) { this.creditCardPaymentDate = creditCardPaymentDate; }

    public int getOrderId() { return this.orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }

    public SalesMethod getMethod() { return this.method; }
    public void setMethod(SalesMethod method) { this.method = method; }

    public Member getBuyer() { return this.buyer; }
    public void setBuyer(Member buyer) { this.buyer = buyer; }

    public void setPaymentDate(Date paymentDate) { this.paymentDate = paymentDate; }

    public void setFenreVelShippingAvailable(boolean fenreVelShippingAvailable) { isFenreVelShippingAvailable = fenreVelShippingAvailable; }

    public void setPingPaymentDetails(PingPaymentDetails pingPaymentDetails) { this.pingPaymentDetails = pingPaymentDetails; }

    public void setHasPaymentBeenReceived(boolean hasPaymentBeenReceived) { this.hasPaymentBeenReceived = hasPaymentBeenReceived; }

    public BuyerFeeSaleStatusType getBuyerFeeSaleStatusType() { return buyerFeeSaleStatusType; }
    public void setBuyerFeeSaleStatusType(BuyerFeeSaleStatusType buyerFeeSaleStatusType) { this.buyerFeeSaleStatusType = buyerFeeSaleStatusType; }

    public BuyerFeeSale getBuyerFeeSale() { return buyerFeeSale; }
    public void setBuyerFeeSale(BuyerFeeSale buyerFeeSale) { this.buyerFeeSale = buyerFeeSale; }

    public SaleStatus getStatus() { return status; }
    public void setStatus(SaleStatus status) { this.status = status; }

    public boolean isFenreVelShippingAvailable() { return isFenreVelShippingAvailable; }

    public int getFenreVelShippingBookingId() { return fenreVelShippingBookingId; }
    public void setFenreVelShippingBookingId(int fenreVelShippingBookingId) { this.fenreVelShippingBookingId = fenreVelShippingBookingId; }

    public String getFenreVelShippingMessage() { return fenreVelShippingMessage; }
    public void setFenreVelShippingMessage(String fenreVelShippingMessage) { this.fenreVelShippingMessage = fenreVelShippingMessage; }

    public String getPaymentMethodUsed() { return paymentMethodUsed; }
    public void setPaymentMethodUsed(String paymentMethodUsed) { this.paymentMethodUsed = paymentMethodUsed; }

    public PaymentDetails getPaymentDetails() { return paymentDetails; }
    public void setPaymentDetails(PaymentDetails paymentDetails) { this.paymentDetails = paymentDetails; }

    public BuyerDispute getBuyerDispute() { return buyerDispute; }
    public void setBuyerDispute(BuyerDispute buyerDispute) { this.buyerDispute = buyerDispute; }

    public boolean isDeferredPaymentAvailable() { return isDeferredPaymentAvailable; }
    public void setIsDeferredPaymentAvailable(boolean isDeferredPaymentAvailable) { this.isDeferredPaymentAvailable = isDeferredPaymentAvailable; }

    public String getDeferredPaymentId() { return deferredPaymentId; }
    public void setDeferredPaymentId(String deferredPaymentId) { this.deferredPaymentId = deferredPaymentId; }

    public List<TaxSubTotal> getTaxSubTotals() { return taxSubTotals; }
    public void setTaxSubTotals(List<TaxSubTotal> taxSubTotals) { this.taxSubTotals = taxSubTotals; }

    /**
     * Appends each label and the getter's value wrapped in quotes. StringBuilder and string
     * concatenation print a null reference as the text null, so unset fields show as 'null'
     * instead of failing. Fields such as shippingPrice, buyerFeePrice, orderId, paymentDate,
     * paymentDetails and taxSubTotals are left out of the output.
     */
    @Override
    public @NonNull String toString() {
        StringBuilder result = new StringBuilder();
        // Holds the same separator as the "', " literal the other lines append directly.
        final String delimiter = "', ";

        result.append("purchaseId='").append(getPurchaseId()).append("', ");
        result.append("referenceNumber='").append(getReferenceNumber()).append("', ");
        result.append("soldDate='").append(getSoldDate()).append("', ");
        result.append("shippingType='").append(getShippingType()).append("', ");
        result.append("selectedShipping='").append(getSelectedShipping()).append("', ");
        result.append("quantitySold='").append(getQuantitySold()).append("', ");
        result.append("price='").append(getPrice()).append("', ");
        result.append("subTotalPrice='").append(getSubtotalPrice()).append("', ");
        result.append("totalShippingPrice='").append(getTotalShippingPrice()).append("', ");
        result.append("totalSalePrice='").append(getTotalSalePrice()).append("', ");
        result.append("hasSellerPlacedFeedback='").append(hasSellerPlacedFeedback()).append("', ");
        result.append("hasBuyerPlacedFeedback='").append(hasBuyerPlacedFeedback()).append("', ");
        result.append("deliveryDetailsSent='").append(deliveryDetailsSent()).append("', ");
        result.append("deliveryAddress='").append(getDeliveryAddress()).append("', ");
        result.append("messageFromBuyer='").append(getMessageFromBuyer()).append("', ");
        result.append("paymentInstructions='").append(getPaymentInstructions()).append("', ");
        result.append("hasPaidByCreditCard='").append(hasPaidByCreditCard()).append("', ");
        result.append("isPaymentPending='").append(isPaymentPending()).append("', ");
        result.append("creditCardPaymentDate='").append(getCreditCardPaymentDate()).append("', ");
        // Enums print their constant name, e.g. NONE for the default status, while an unset method
        // prints as null.
        result.append("method='").append(getMethod()).append("', ");
        result.append("buyer='").append(getBuyer()).append("', ");
        result.append("status='").append(getStatus()).append("', ");
        result.append("isFenreVelShippingAvailable='").append(isFenreVelShippingAvailable()).append(delimiter);
        result.append("fenreVelShippingBookingId='").append(getFenreVelShippingBookingId()).append(delimiter);
        result.append("fenreVelShippingMessage='").append(getFenreVelShippingMessage()).append(delimiter);
        result.append("paymentMethodUsed='").append(getPaymentMethodUsed()).append("', ");
        result.append("buyerDispute=("+ getBuyerDispute() +"', ");
        result.append("isDeferredPaymentAvailable='").append(isDeferredPaymentAvailable()).append(")");
        result.append("deferredPaymentId='").append(getDeferredPaymentId()).append(")");
        result.append("buyerFeeSale='").append(getBuyerFeeSale()).append("')");

        return result.toString();
    }

    /**
     * Android looks up this static CREATOR to rebuild a Sale from a Parcel. It comes from
     * PaperParcelSale, the same class writeToParcel uses, so both directions share one format.
     */
    public static final Parcelable.Creator<Sale> CREATOR = PaperParcelSale.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelSale.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
