/*
 * Holds one menu resource ID as a compile-time static final int.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
    public static final int menu_config = 2131689475;
}
