/*
 * Exposes the resource ID of the branding_default color.
 */
package nz.co.fenrevel.listingextensions;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int branding_default = 2131099718;
}
