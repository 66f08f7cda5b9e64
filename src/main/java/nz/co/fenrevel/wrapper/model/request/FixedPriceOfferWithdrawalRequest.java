/*
 * Payload with a listing id and a flag for returning listing details.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class FixedPriceOfferWithdrawalRequest {
    private boolean returnListingDetails;
    private String ListingId;
}
