/*
 * Integer view IDs for the five rows of the auth debug dialog; AuthDebugDialogBinding.bind looks
 * up each row by these through R.id.
 */
package nz.co.fenrevel.wrapper.auth;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int forceAccessTokenRefresh = 2131362547;

  public static final int forceLogOut = 2131362548;

  public static final int forceSilentLoginItem = 2131362549;

  public static final int restoreRefreshToken = 2131363112;

  public static final int saveRefreshToken = 2131363135;
}
