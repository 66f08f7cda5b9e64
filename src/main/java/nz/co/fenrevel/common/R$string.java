/*
 * Integer resource identifiers for shared strings: dialog button labels, a back button content
 * description, and error messages for API failures, missing browser apps, lost connections, link
 * opening and public wifi problems.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_cancel = 2132017383;

  public static final int button_confirm = 2132017385;

  public static final int button_delete = 2132017387;

  public static final int button_ok = 2132017391;

  public static final int close = 2132017495;

  public static final int content_description_back_button = 2132017581;

  /**
   * Being static final int constants, these values are copied at compile time into each class that
   * uses them.
   */
  public static final int error_generic_api = 2132017763;

  public static final int error_no_browser_app = 2132017772;

  public static final int error_no_connection = 2132017773;

  public static final int error_opening_http_link = 2132017775;

  public static final int error_opening_http_link_source = 2132017776;

  public static final int error_opening_http_link_title = 2132017777;

  public static final int error_problem_talking = 2132017782;

  public static final int error_problem_talking_public_wifi = 2132017783;

  public static final int error_public_wifi = 2132017784;

  public static final int error_service_unavailable = 2132017785;

  public static final int oops_generic_error_message = 2132018623;
}
