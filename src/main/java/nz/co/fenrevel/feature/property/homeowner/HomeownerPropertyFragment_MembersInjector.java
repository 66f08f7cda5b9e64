/*
 * Each static method assigns the given value straight into one of the fragment's lateinit fields
 * with no null check. Those fields must therefore stay non-private for these assignments to
 * compile.
 */
package nz.co.fenrevel.feature.property.homeowner;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory;

@Instrumented
public final class HomeownerPropertyFragment_MembersInjector {
  public static void injectViewModelFactory(HomeownerPropertyFragment instance,
      HomeownerPropertyViewModelFactory.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppVersion(HomeownerPropertyFragment instance, String appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectNavigator(HomeownerPropertyFragment instance,
      PropertyHomeownerNavigator navigator) {
    instance.navigator = navigator;
  }
}
