/*
 * Holds the integer resource id of one dimension resource as a compile-time constant.
 */
package nz.co.fenrevel.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int account_profile_card_elevation = 2131165268;
}
