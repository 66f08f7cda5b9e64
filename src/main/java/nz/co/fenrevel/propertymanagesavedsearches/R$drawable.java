/*
 * Holds int constants that identify two drawable resources by ID, for code that needs a drawable
 * reference.
 */
package nz.co.fenrevel.propertymanagesavedsearches;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int no_favourite_searches = 2131231946;

  public static final int plug_error = 2131232016;
}
