/*
 * String resource identifier for the empty-state search title text.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int empty_state_search_title = 2132017729;
}
