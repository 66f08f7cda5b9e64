/*
 * Holds integer resource ids of layouts, passed to LayoutInflater to build view trees, as
 * compile-time constants.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int member_profile_fragment = 2131558697;

  public static final int store_help_page_list_item = 2131558808;
}
