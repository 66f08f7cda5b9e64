/*
 * Offer payload with a listing id, a float price, quantity, duration and a list of integer member
 * ids.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class FixedPriceOfferToMembersRequest {
    private String listingId;
    private float price;
    private int quantity;
    private int duration;
    private List<Integer> memberIds;
}
