package com.amazon.device.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the APS SDK's bid request (see {@link AdRegistration}): with no APS server to ask,
 * a load ends at once in a failure, and the caller sends its ad request without APS bids.
 */
public class DTBAdRequest {
    private List<DTBAdSize> sizes = Collections.emptyList();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    /**
     * Fails synchronously here; the APS SDK answers asynchronously.
     */
    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("no APS server: no bids for " + sizes.size() + " sizes"));
    }
}
