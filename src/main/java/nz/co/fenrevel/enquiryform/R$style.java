/*
 * Style resource identifier for a full-screen dialog in the enquiry-form module.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int FullScreenDialog = 2132083230;
}
