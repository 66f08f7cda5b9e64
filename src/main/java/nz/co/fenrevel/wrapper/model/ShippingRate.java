/*
 * Describes one shipping price offer: a company name, price, label, an address-type enum and a
 * signature flag. The nested CourierAddressType turns the integer received from JSON into an enum
 * constant through fromInt, which Jackson calls because of @JsonCreator. Parceling goes through
 * PaperParcelShippingRate.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@SuppressWarnings({ "unused" })
@Instrumented
public class ShippingRate implements Parcelable {
    private String companyName;
    private double price;
    private String rateLabel;
    private CourierAddressType courierAddressType;
    private boolean signatureOnDelivery;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(final double price) {
        this.price = price;
    }

    public String getRateLabel() {
        return rateLabel;
    }

    public void setRateLabel(final String rateLabel) {
        this.rateLabel = rateLabel;
    }

    public CourierAddressType getCourierAddressType() {
        return courierAddressType;
    }

    public void setCourierAddressType(final CourierAddressType courierAddressType) {
        this.courierAddressType = courierAddressType;
    }

    public boolean isSignatureOnDelivery() {
        return signatureOnDelivery;
    }

    public void setSignatureOnDelivery(final boolean signatureOnDelivery) {
        this.signatureOnDelivery = signatureOnDelivery;
    }

    public static final Creator<ShippingRate> CREATOR = PaperParcelShippingRate.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelShippingRate.writeToParcel(this, dest, flags);
    }

    @Instrumented
    public enum CourierAddressType {
        /**
         * Each constant carries the integer it is matched against. The values must stay distinct,
         * because fromInt returns the first match.
         */
        UNKNOWN(-1),
        URBAN(0),
        RURAL(1);

        final int intValue;
        CourierAddressType(int intValue) {
            this.intValue = intValue;
        }

        /**
         * Scans values() in declaration order and returns the constant whose intValue equals the
         * argument. For example, 1 gives RURAL and 0 gives URBAN, while a number with no match,
         * say 7, ends the loop and yields UNKNOWN, so the result is never null.
         */
        @JsonCreator
        @NonNull
        public static CourierAddressType fromInt(int intValue) {
            for (CourierAddressType value: CourierAddressType.values()) {
                if (value.intValue == intValue) return value;
            }
            // If unknown just return unknown
            return UNKNOWN;
        }
    }
}
