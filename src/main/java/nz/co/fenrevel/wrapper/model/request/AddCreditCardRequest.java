/*
 * Data holder for a card: number, security code, cardholder name, and expiry month and year as
 * primitive ints that read 0 until assigned.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request model for <code>AddCreditCard</code>
 */
@Instrumented
public class AddCreditCardRequest {
    @NonNull private String cardNumber;
    @NonNull private String securityCode;
    private int expiryMonth;
    private int expiryYear;
    @NonNull private String cardholderName;
}
