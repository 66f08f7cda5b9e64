/*
 * Sets the accountListener field of an AccountFullscreenDialogFragmentActivity by direct
 * assignment, so that field must be visible from this package.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.account.api.AccountListener;

@Instrumented
public final class AccountFullscreenDialogFragmentActivity_MembersInjector {
  public static void injectAccountListener(AccountFullscreenDialogFragmentActivity activity,
      AccountListener accountListener) {
    // Overwrites any earlier value and stores null as given, with no check.
    activity.accountListener = accountListener;
  }
}
