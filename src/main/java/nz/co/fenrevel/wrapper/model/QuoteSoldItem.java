/*
 * Final, mutable record of one sold item in a quote. It holds the title, shipping choice and
 * prices, quantity, buyer message, delivery address and picture, and PaperParcelQuoteSoldItem
 * handles parceling. The nested ShippingType maps integer shipping codes to constants for Jackson,
 * and unlisted codes become UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class QuoteSoldItem implements Parcelable {
    public static final Creator<QuoteSoldItem> CREATOR = PaperParcelQuoteSoldItem.CREATOR;

    private String title;
    private ShippingType shippingType;
    private String selectedShipping;
    /**
     * shippingPrice and totalShippingPrice are stored separately, and neither is calculated from
     * quantitySold in this class.
     */
    private double shippingPrice;
    /**
     * Quantity is a long, so counts beyond the int range are kept without overflow.
     */
    private long quantitySold;
    private double totalShippingPrice;
    private String messageFromBuyer;
    private DeliveryAddress deliveryAddress;
    private String pictureHref;

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull final String title) {
        this.title = title;
    }

    @NonNull
    public ShippingType getShippingType() {
        return shippingType;
    }

    public void setShippingType(@NonNull final ShippingType shippingType) {
        this.shippingType = shippingType;
    }

    @NonNull
    public String getSelectedShipping() {
        return selectedShipping;
    }

    public void setSelectedShipping(@NonNull final String selectedShipping) {
        this.selectedShipping = selectedShipping;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(final double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public long getQuantitySold() {
        return quantitySold;
    }

    public void setQuantitySold(final long quantitySold) {
        this.quantitySold = quantitySold;
    }

    public double getTotalShippingPrice() {
        return totalShippingPrice;
    }

    public void setTotalShippingPrice(final double totalShippingPrice) {
        this.totalShippingPrice = totalShippingPrice;
    }

    @NonNull
    public String getMessageFromBuyer() {
        return messageFromBuyer;
    }

    public void setMessageFromBuyer(@NonNull final String messageFromBuyer) {
        this.messageFromBuyer = messageFromBuyer;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(@NonNull final DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    @NonNull
    public String getPictureHref() {
        return pictureHref;
    }

    public void setPictureHref(@NonNull final String pictureHref) {
        this.pictureHref = pictureHref;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelQuoteSoldItem.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Instrumented
    enum ShippingType {
        /**
         * UNKNOWN uses -1 so that 0 stays free for NONE.
         */
        UNKNOWN(-1),
        NONE(0),
        UNDECIDED(1),
        PICK_UP(2),
        FREE(3),
        CUSTOM(4);

        private final int intValue;

        private ShippingType(final int intVal) {
            intValue = intVal;
        }

        @JsonCreator
        @NonNull
        public static QuoteSoldItem.ShippingType fromInt(final int value) {
            // The method scans the constants in declaration order. For example, fromInt(2) returns
            // PICK_UP, and fromInt(9) matches nothing and returns UNKNOWN.
            for (final QuoteSoldItem.ShippingType shippingType : values()) {
                if (shippingType.intValue == value) {
                    return shippingType;
                }
            }
            return UNKNOWN;
        }
    }
}
