package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the media view of the newer Google Mobile Ads API (19.4+), which the served 19.0.1
 * has under the older name: it is the served media view.
 */
public class MediaView extends com.google.android.gms.ads.formats.MediaView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
