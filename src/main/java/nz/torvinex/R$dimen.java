/*
 * Holds one dimension resource ID, used as an int constant.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
    public static final int mrec_placeholder_image_height = 2131166244;
}
