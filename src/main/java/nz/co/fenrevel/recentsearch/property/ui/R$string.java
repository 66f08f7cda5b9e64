/*
 * Int constants identify three string resources by ID, with a separate subtitle ID for the
 * not-logged-in case.
 */
package nz.co.fenrevel.recentsearch.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int no_recent_search_sub_title = 2132018570;

  public static final int no_recent_search_sub_title_not_logged_in = 2132018571;

  public static final int no_recent_search_title = 2132018572;
}
