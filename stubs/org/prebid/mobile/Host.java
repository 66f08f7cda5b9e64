package org.prebid.mobile;

/**
 * Stand-in for Prebid Mobile's server host (see {@link PrebidMobile}): a Prebid Server URL.
 */
public final class Host {
    private final String url;

    private Host(String url) {
        this.url = url;
    }

    public static Host createCustomHost(String url) {
        return new Host(url);
    }
}
