package org.prebid.mobile.addendum;

import android.view.View;

/**
 * Stand-in for Prebid Mobile's ad view helper (see {@link org.prebid.mobile.PrebidMobile}): the
 * stand-in's demand fetches add no bids, so no ad view holds a Prebid creative whose size could be
 * found.
 */
public final class AdViewUtils {
    private AdViewUtils() {
    }

    public static void findPrebidCreativeSize(View adView, PbFindSizeListener listener) {
        listener.failure(new PbFindSizeError("no Prebid creative in " + adView.getClass().getSimpleName()));
    }

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
