/*
 * Holds integer resource ids of menu resources, inflated to populate the options menu, as
 * compile-time constants.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
  public static final int menu_member = 2131689477;

  public static final int menu_my_profile = 2131689478;
}
