/*
 * Holds two compile-time int constants, 2131689479 and 2131689480, inlined wherever they are read.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$menu {
  public static final int menu_payment_template = 2131689479;

  public static final int menu_save = 2131689480;

}
