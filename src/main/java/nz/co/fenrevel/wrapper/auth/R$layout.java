/*
 * Integer resource ID of the auth debug dialog layout, inflated by AuthDebugDialogBinding.inflate.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int auth_debug_dialog = 2131558453;
}
