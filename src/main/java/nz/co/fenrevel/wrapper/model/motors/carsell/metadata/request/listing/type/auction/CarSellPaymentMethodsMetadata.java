/*
 * Groups the payment methods a listing request can carry, three as plain metadata and one as a
 * string field, and gives the group value-based equals and hashCode. Both methods run the base
 * class first, then visit the fields in the same order: nzBankDeposit, creditCard, cash, other.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

@Instrumented
public final class CarSellPaymentMethodsMetadata extends MetadataBase {

    /**
     * Each of these four may be null, and a null on one side matches only a null on the other.
     */
    MetadataBase nzBankDeposit;
    MetadataBase creditCard;
    MetadataBase cash;
    StringFieldMetadata other;

    /**
     * The base fields and every field are compared by value, so two objects match when every field
     * holds an equal object or both are null.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof CarSellPaymentMethodsMetadata)) {
            return false;
        }
        CarSellPaymentMethodsMetadata otherCarSellPaymentMethodsMetadata = (CarSellPaymentMethodsMetadata)obj;

        // The && chain stops at the first mismatch, so later fields are not compared once an
        // earlier one differs.
        return super.equals(obj)
                && (this.nzBankDeposit == null ? otherCarSellPaymentMethodsMetadata.nzBankDeposit == null : this.nzBankDeposit.equals(otherCarSellPaymentMethodsMetadata.nzBankDeposit))
                && (this.creditCard == null ? otherCarSellPaymentMethodsMetadata.creditCard == null : this.creditCard.equals(otherCarSellPaymentMethodsMetadata.creditCard))
                && (this.cash == null ? otherCarSellPaymentMethodsMetadata.cash == null : this.cash.equals(otherCarSellPaymentMethodsMetadata.cash))
                && (this.other == null ? otherCarSellPaymentMethodsMetadata.other == null : this.other.equals(otherCarSellPaymentMethodsMetadata.other));
    }

    public int hashCode() {
        int i = super.hashCode();
        // Each step multiplies by 37 before adding, so field order matters to the hash. With base
        // hash h and all four fields null, the result is h*37*37*37*37, wrapping on overflow.
        i = i * 37 + ((this.nzBankDeposit != null) ? this.nzBankDeposit.hashCode() : 0);
        i = i * 37 + ((this.creditCard != null) ? this.creditCard.hashCode() : 0);
        i = i * 37 + ((this.cash != null) ? this.cash.hashCode() : 0);
        i = i * 37 + ((this.other != null) ? this.other.hashCode() : 0);
        return i;
    }
}
