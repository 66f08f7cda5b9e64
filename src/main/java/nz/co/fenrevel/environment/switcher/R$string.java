/*
 * Holds the integer IDs of string resources used by the environment switcher screens.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int cute = 2132017635;

  public static final int managed_environments = 2132018303;

  public static final int non_existent_environment_error = 2132018586;
}
