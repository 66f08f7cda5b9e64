package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the APS SDK (see {@link AdRegistration}): the bids of a request as Ad Manager
 * targeting. The stand-in gets no bids, so it makes none.
 */
public final class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return customParams;
    }
}
