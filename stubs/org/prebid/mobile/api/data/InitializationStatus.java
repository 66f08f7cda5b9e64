package org.prebid.mobile.api.data;

/**
 * Stand-in for Prebid Mobile (see {@link org.prebid.mobile.PrebidMobile}): how initialisation ended.
 */
public enum InitializationStatus {
    /**
     * Prebid Mobile's enum also has FAILED, which this stub lacks.
     */
    SUCCEEDED("Prebid SDK initialized"),
    SERVER_STATUS_WARNING("No Prebid Server is contacted: this build carries a stand-in for the Prebid SDK");

    private final String description;

    InitializationStatus(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
