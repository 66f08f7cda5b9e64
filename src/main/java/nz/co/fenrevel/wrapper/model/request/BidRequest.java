package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

/**
 * Model class containing the bid details that are used when sending a request to place a bid.
 */
@Instrumented
public class BidRequest {
    /**
     * The listing id and amount are strings; the boolean flags default to false when unset.
     */
    private String listingId;
    private boolean returnListingDetails;
    private String amount;
    private boolean autoBid;
    private boolean emailOutBid;
    private String referringSearchQueryId;
    private boolean isBuyerOlderThan18;
    /**
     * The licence holder and licence number go together with the age flag for restricted listings.
     */
    private FullName firearmsLicenceHolder;
    private String firearmsLicence;
    private String shippingOption;
}
