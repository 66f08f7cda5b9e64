/*
 * Holds four animation resource ids; Android animation APIs resolve each id, since the fields
 * carry no animation data themselves.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int slide_in = 2130772028;
    public static final int slide_in_pop = 2130772032;
    public static final int slide_out = 2130772034;
    public static final int slide_out_pop = 2130772036;
}
