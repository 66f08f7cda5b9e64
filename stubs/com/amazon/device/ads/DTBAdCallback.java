package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}): the end of a bid request. */
public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
