/*
 * Holds integer resource ids of plural string resources, whose text Android picks by quantity when
 * they are resolved, as constants.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int member_profile_listings = 2131886108;

  public static final int member_profile_unique = 2131886109;
}
