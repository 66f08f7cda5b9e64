/*
 * Int constants identify three drawable resources by ID, among them a filled and an outline heart
 * icon.
 */
package nz.co.fenrevel.recentsearch.property.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int default_background = 2131231303;

  public static final int ic_heart_filled = 2131231625;

  public static final int ic_heart_outline = 2131231626;
}
