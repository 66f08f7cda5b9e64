/*
 * Constant resource ids for four fragment transition animations, so code can refer to them by
 * name.
 */
package nz.co.fenrevel.navigation;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$anim {
    public static final int fragment_enter = 2130772002;
    public static final int fragment_exit = 2130772003;
    public static final int fragment_pop_enter = 2130772005;
    public static final int fragment_pop_exit = 2130772006;
}
