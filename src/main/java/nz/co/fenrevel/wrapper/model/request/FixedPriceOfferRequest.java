/*
 * Offer-response payload with listing, acceptance, quantity, shipping and firearms-licence details
 * and an age flag.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.FullName;

/**
 * Request for making a Fixed Price offer on a listing
 */
@Instrumented
public class FixedPriceOfferRequest {
    private String listingId;
    private boolean accept;
    private boolean returnListingDetails;
    /**
     * Starts at 1 rather than null, unlike the boxed shippingOption, which stays null until set.
     */
    private Integer quantity = 1;
    private Integer shippingOption;
    private String firearmsLicence;
    private FullName firearmsLicenceHolder;
    private boolean isBuyerOlderThan18;
}
