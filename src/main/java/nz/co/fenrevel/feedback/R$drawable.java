/*
 * Integer Android drawable ids for the feedback feature. They are passed to the resource system to
 * load images, and the values are opaque table keys.
 */
package nz.co.fenrevel.feedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int arrow_back = 2131230989;

    public static final int clear_24 = 2131231223;

    public static final int image_24 = 2131231759;

    public static final int no_image = 2131231947;

    public static final int send_24 = 2131232090;
}
