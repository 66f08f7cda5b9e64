package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}): why a bid request got no bids. */
public final class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
