package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}): an ad size and the APS slot that bids on it. */
public class DTBAdSize {
    private final int width;
    private final int height;
    private final String slotUUID;

    public DTBAdSize(int width, int height, String slotUUID) {
        this.width = width;
        this.height = height;
        this.slotUUID = slotUUID;
    }
}
