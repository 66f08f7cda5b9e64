/*
 * Holds the integer resource identifier of the dialog_generic layout.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int dialog_generic = 2131558570;
}
