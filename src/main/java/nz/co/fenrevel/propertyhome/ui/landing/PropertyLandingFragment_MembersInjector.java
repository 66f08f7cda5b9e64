/*
 * Static setters that place each dependency of a PropertyLandingFragment into the matching field
 * of a given instance. Each method writes one field and reads nothing else, so the calls can run
 * in any order, and the class holds no state of its own.
 */
package nz.co.fenrevel.propertyhome.ui.landing;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;
import nz.co.fenrevel.propertyhome.manager.POIOnboardingManager;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;

@Instrumented
public final class PropertyLandingFragment_MembersInjector {
  /**
   * The fragment's fields must not be private, or this class could not assign them. A null
   * argument is stored as it is, and a second call replaces the first value.
   */
  public static void injectLeakListener(PropertyLandingFragment instance,
      PropertyLandingLeakListener leakListener) {
    instance.leakListener = leakListener;
  }

  public static void injectRemoteConfig(PropertyLandingFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectViewModelFactory(PropertyLandingFragment instance,
      ViewModelFactory<PropertyHomePageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * HomeownerOnboardingManager has no import, so Java resolves it as a type in this package.
   */
  public static void injectHomeownerOnboardingManager(PropertyLandingFragment instance,
      HomeownerOnboardingManager homeownerOnboardingManager) {
    instance.homeownerOnboardingManager = homeownerOnboardingManager;
  }

  public static void injectConversationalSearchLauncher(PropertyLandingFragment instance,
      ConversationalSearchLauncher conversationalSearchLauncher) {
    instance.conversationalSearchLauncher = conversationalSearchLauncher;
  }

  public static void injectPoiOnboardingManager(PropertyLandingFragment instance,
      POIOnboardingManager poiOnboardingManager) {
    instance.poiOnboardingManager = poiOnboardingManager;
  }
}
