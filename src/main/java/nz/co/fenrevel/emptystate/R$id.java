/*
 * Integer view identifiers that EmptyStateLayoutBinding.bind looks up in the empty-state layout;
 * each must be present there or binding throws.
 */
package nz.co.fenrevel.emptystate;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int empty_state_action = 2131362391;
  
  public static final int empty_state_body = 2131362392;
  
  public static final int empty_state_image = 2131362393;
  
  public static final int empty_state_title = 2131362395;
}
