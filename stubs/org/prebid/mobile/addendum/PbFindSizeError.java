package org.prebid.mobile.addendum;

/** Stand-in for Prebid Mobile (see {@link AdViewUtils}): why no Prebid creative size was found. */
public final class PbFindSizeError {
    private final String description;

    PbFindSizeError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
