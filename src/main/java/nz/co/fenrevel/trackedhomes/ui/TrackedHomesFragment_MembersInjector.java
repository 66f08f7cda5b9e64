/*
 * Sets three fields of a TrackedHomesFragment directly: its view model factory, tracked homes
 * navigator and login navigator. Each static method writes one field. The fields must therefore be
 * visible from this package, and they must be assigned before the fragment reads them.
 */
package nz.co.fenrevel.trackedhomes.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;

@Instrumented
public final class TrackedHomesFragment_MembersInjector {

  public static void injectViewModelFactory(TrackedHomesFragment instance,
      TrackedHomesViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackedHomesNavigator(TrackedHomesFragment instance,
      TrackedHomesNavigator trackedHomesNavigator) {
    instance.trackedHomesNavigator = trackedHomesNavigator;
  }

  public static void injectLoginNavigator(TrackedHomesFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
