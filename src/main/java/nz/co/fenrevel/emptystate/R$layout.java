/*
 * Layout resource identifier that EmptyStateLayoutBinding.inflate passes to the inflater.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int empty_state_layout = 2131558580;
}
