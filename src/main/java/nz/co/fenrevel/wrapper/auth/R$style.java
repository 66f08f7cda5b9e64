/*
 * Integer resource ID of the wrapper's bottom sheet dialog theme.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$style {
  public static final int Theme_Wrapper_BottomSheetDialog = 2132083750;
}
