package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}). */
public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER
}
