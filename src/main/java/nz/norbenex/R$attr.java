/*
 * Holds one attribute id, whose value each theme supplies at lookup.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$attr {
    public static final int tmcColorIconTint = 2130970296;
}
