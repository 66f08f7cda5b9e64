/*
 * Layout resource identifier for the enquiry-form fragment's view tree.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_enquiry_form = 2131558605;
}
