/*
 * Holds one compile-time int constant, Account_DialogTheme, inlined wherever it is read.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Account_DialogTheme = 2132082689;

}
