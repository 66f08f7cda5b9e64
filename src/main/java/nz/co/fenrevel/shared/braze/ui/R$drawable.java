/*
 * Holds the resource identifier of the image shown when an image fails to load.
 */
package nz.co.fenrevel.shared.braze.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int error_loading_image = 2131231363;
}
