/*
 * Resource ID constant for a thumbnail container height dimension.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int thumbnail_container_height = 2131166543;
}
