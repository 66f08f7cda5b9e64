/*
 * Holds Android drawable resource ids as int constants, which code uses by name to pick an image.
 */
package nz.co.fenrevel.savedsearch.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {

    public static final int ic_favorite_icon = 2131231615;

    public static final int ic_heart_filled = 2131231625;

    public static final int ic_heart_outline = 2131231626;

    public static final int placeholder_property = 2131232009;
}
