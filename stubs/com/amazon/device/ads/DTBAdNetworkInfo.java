package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}): the ad server that carries APS bids. */
public class DTBAdNetworkInfo {
    private final DTBAdNetwork adNetwork;

    public DTBAdNetworkInfo(DTBAdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }
}
