/*
 * View identifier that FragmentEnquiryFormBinding.bind uses to find its ComposeView.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int composeView = 2131362218;
}
