/*
 * Integer resource identifiers for strings whose names cover getting updates, joining a group,
 * opting in to or out of testing, and uninstalling.
 */
package nz.co.fenrevel.alpha;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * These are static final int constants, so code using them holds the value inlined; a changed
   * value here reaches callers only when they are compiled again.
   */
  public static final int get_update = 2132017986;

  public static final int get_update_help = 2132017987;

  public static final int get_update_subtitle = 2132017988;

  public static final int join_google_group_help = 2132018097;

  public static final int join_google_group_subtitle = 2132018098;

  public static final int join_google_group_title = 2132018099;

  public static final int more_info = 2132018417;

  public static final int opt_in_to_testing = 2132018636;

  public static final int opt_in_to_testing_help = 2132018637;

  public static final int opt_in_to_testing_subtitle = 2132018638;

  public static final int opt_out_of_testing = 2132018639;

  public static final int opt_out_of_testing_subtitle = 2132018640;

  public static final int uninstall_subtitle = 2132019318;

  public static final int uninstall_title = 2132019319;
}
