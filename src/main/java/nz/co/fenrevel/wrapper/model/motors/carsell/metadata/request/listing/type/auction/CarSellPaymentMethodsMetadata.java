package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.listing.type.auction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;

/**
 * Metadata for each payment method on a listing. Only "other" carries string-field metadata.
 */
@Instrumented
public final class CarSellPaymentMethodsMetadata extends MetadataBase {

    MetadataBase nzBankDeposit;
    MetadataBase creditCard;
    MetadataBase cash;
    StringFieldMetadata other;

    /**
     * Fields are compared with ==, so two objects match only when every field holds the same
     * instance or both are null. Distinct but identical objects do not match.
     */
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if (!(obj instanceof CarSellPaymentMethodsMetadata)) {
            return false;
        }
        CarSellPaymentMethodsMetadata otherCarSellPaymentMethodsMetadata = (CarSellPaymentMethodsMetadata)obj;

        return this.nzBankDeposit == otherCarSellPaymentMethodsMetadata.nzBankDeposit
                && this.creditCard == otherCarSellPaymentMethodsMetadata.creditCard
                && this.cash == otherCarSellPaymentMethodsMetadata.cash
                && this.other == otherCarSellPaymentMethodsMetadata.other;
    }

    /**
     * Folds four fields in declared order, each step as i*37 + fieldHash. Reordering the lines
     * changes the result. Nulls add 0, and int overflow wraps silently.
     */
    public int hashCode() {
        int i = super.hashCode();
        i = i * 37 + ((this.nzBankDeposit != null) ? this.nzBankDeposit.hashCode() : 0);
        i = i * 37 + ((this.creditCard != null) ? this.creditCard.hashCode() : 0);
        i = i * 37 + ((this.cash != null) ? this.cash.hashCode() : 0);
        i = i * 37 + ((this.other != null) ? this.other.hashCode() : 0);
        return i;
    }
}
