/*
 * Holds the layout resource identifier that FragmentWebBinding.inflate passes to the inflater.
 */
package nz.co.fenrevel.webview;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int fragment_web = 2131558628;
}
