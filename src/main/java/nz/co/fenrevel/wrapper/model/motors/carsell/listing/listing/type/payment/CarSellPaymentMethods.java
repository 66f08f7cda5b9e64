/*
 * Records which payment methods a listing accepts: three flags plus free text in other, with value
 * equality over all four. It is Serializable because PaperParcelAuctionOrClassified parcels it
 * through Java serialization.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public final class CarSellPaymentMethods implements Serializable {
    boolean cash;
    boolean creditCard;
    boolean nzBankDeposit;
    String other;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarSellPaymentMethods)) {
            return false;
        }
        CarSellPaymentMethods methods = (CarSellPaymentMethods) o;
        return nzBankDeposit == methods.nzBankDeposit && creditCard == methods.creditCard && cash == methods.cash
                && (other == null ? methods.other == null : other.equals(methods.other));
    }

    @Override
    public int hashCode() {
        // Example: bank deposit and cash true, credit card false and other null give
        // ((1*37+0)*37+1)*37 = 50690.
        int result = (((nzBankDeposit ? 1 : 0) * 37 + (creditCard ? 1 : 0)) * 37
                + (cash ? 1 : 0)) * 37;
        return result + (other != null ? other.hashCode() : 0);
    }
}
