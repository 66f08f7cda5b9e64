package org.prebid.mobile.rendering.listeners;

import org.prebid.mobile.api.data.InitializationStatus;

/** Stand-in for Prebid Mobile (see {@link org.prebid.mobile.PrebidMobile}): the end of initialisation. */
public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);
}
