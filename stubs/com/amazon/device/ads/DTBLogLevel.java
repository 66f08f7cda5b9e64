package com.amazon.device.ads;

/** Stand-in for the APS SDK (see {@link AdRegistration}). */
public enum DTBLogLevel {
    All, Debug, Info, Warn, Error
}
