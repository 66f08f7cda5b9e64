/*
 * Holds a single int constant that identifies one drawable resource by ID.
 */
package nz.co.fenrevel.propertytrends;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int chevron_suburb = 2131231210;
}
