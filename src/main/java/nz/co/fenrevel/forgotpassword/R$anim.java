/*
 * Integer Android animation ids for the forgot-password module's slide transitions, read as R.anim
 * constants. The values are opaque keys into the resource table.
 */
package nz.co.fenrevel.forgotpassword;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int slide_in_from_left_slightly = 2130772030;

    public static final int slide_in_from_right = 2130772031;

    public static final int slide_out_to_left_slightly = 2130772038;

    public static final int slide_out_to_right = 2130772039;
}
