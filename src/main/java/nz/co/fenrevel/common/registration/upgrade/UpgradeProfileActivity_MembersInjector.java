/*
 * Sets the activity's viewModelFactory field directly from the given factory, so the activity must
 * expose that field to this package.
 */
package nz.co.fenrevel.common.registration.upgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;

@Instrumented
public final class UpgradeProfileActivity_MembersInjector {
  public static void injectViewModelFactory(UpgradeProfileActivity instance,
      UpgradeProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
