/*
 * Integer string resource IDs for the auth screens: close and icon content descriptions, account
 * prompts such as continue as and switch accounts, the forced log-out texts, and the no-network,
 * generic and session-expired error messages.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int content_desc_close = 2132017576;

  public static final int content_desc_icon = 2132017577;

  public static final int continue_as = 2132017600;

  public static final int force_log_out_message = 2132017943;

  public static final int force_logout_cancel = 2132017944;

  public static final int force_logout_logging_you_out = 2132017945;

  public static final int force_logout_login = 2132017946;

  public static final int no_network_error_message = 2132018568;

  public static final int oops_generic_error_message = 2132018623;

  public static final int session_expired = 2132019056;

  public static final int switch_accounts = 2132019184;

  public static final int you_are_logged_into = 2132019416;
}
