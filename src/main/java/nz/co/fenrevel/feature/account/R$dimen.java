/*
 * Holds one compile-time int constant, inlined into any class compiled against it.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int about_app_icon_dimen = 2131165267;

}
