/*
 * Exposes style IDs for map pins in their plain and watchlisted forms.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int MapPinStyle = 2132083235;

  public static final int MapPinStyleWatchlisted = 2132083236;
}
