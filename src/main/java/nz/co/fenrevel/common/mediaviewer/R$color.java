/*
 * Resource ID constant for a colour used by the media viewer.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int status_bar_color = 2131101115;
}
