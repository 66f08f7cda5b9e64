/*
 * Gives the integer view ids the watchlist code uses to find views inside its inflated layouts,
 * through findViewById or view binding lookups.
 */
package nz.co.fenrevel.watchlist;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    /**
     * An id resolves only within the view tree that holds it; looking it up in a tree that lacks
     * the view returns null.
     */
    public static final int adMediaView = 2131361916;
    public static final int advertiserTextView = 2131361937;
    public static final int bodyTextView = 2131362020;
    public static final int compose_overlay = 2131362219;
    public static final int compose_view = 2131362221;
    public static final int ctaTextView = 2131362266;
    public static final int fragment_container = 2131362556;
    public static final int headlineTextView = 2131362601;
    public static final int logoImageView = 2131362741;
    public static final int nativeContentAdView = 2131362893;
    public static final int navigationFragmentContainer = 2131362900;
    public static final int placeholderContainer = 2131363033;
    public static final int placeholderInclude = 2131363036;
    public static final int sideBarFragmentContainer = 2131363240;
}
