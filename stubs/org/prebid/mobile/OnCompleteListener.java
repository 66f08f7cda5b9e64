package org.prebid.mobile;

/** Stand-in for Prebid Mobile (see {@link PrebidMobile}): the end of a demand fetch. */
public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
