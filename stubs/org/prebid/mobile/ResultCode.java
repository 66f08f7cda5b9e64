package org.prebid.mobile;

/** Stand-in for Prebid Mobile (see {@link PrebidMobile}): how a demand fetch ended. */
public enum ResultCode {
    /**
     * Prebid Mobile's ResultCode also has SUCCESS and error values.
     */
    NO_BIDS
}
