package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Model class containing the information required to add an item to a bucket list.
 */
@Instrumented
public class AddBucketItemRequest {
    /**
     * Serialized under the JSON key "AuctionId" even though the field is named listingId.
     */
    @JsonProperty("AuctionId") private String listingId;
}
