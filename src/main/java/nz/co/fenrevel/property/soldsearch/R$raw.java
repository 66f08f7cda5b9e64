/*
 * IDs of two raw resource files, a dark and a light variant, which are opened as byte streams
 * rather than parsed as typed values.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
  public static final int custom_map_style_dark = 2131951617;

  public static final int custom_map_style_light = 2131951618;
}
