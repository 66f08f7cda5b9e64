/*
 * Holds the resource identifier of the for-you content card layout.
 */
package nz.co.fenrevel.shared.braze.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int for_you_content_card = 2131558597;
}
