package org.prebid.mobile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Prebid Mobile's banner ad unit (see {@link PrebidMobile}): with no Prebid Server to
 * ask, a demand fetch adds no bids to the ad request and completes at once with NO_BIDS, so the
 * caller goes on to load the request as it is.
 */
public class BannerAdUnit {
    private final String configId;
    private final int width;
    private final int height;
    private final Map<String, String> contextData = new LinkedHashMap<>();

    public BannerAdUnit(String configId, int width, int height) {
        this.configId = configId;
        this.width = width;
        this.height = height;
    }

    public void addContextData(String key, String value) {
        contextData.put(key, value);
    }

    /**
     * onComplete runs before fetchDemand returns, while Prebid Mobile calls it later, after its
     * server replies.
     */
    public void fetchDemand(Object adRequest, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }
}
