/*
 * Assigns six dependencies directly to package-visible, non-final fields of
 * PrivacyOptionsFragment, one static helper per field. These cover ad preferences, a toaster, an
 * ad options manager, the Nielsen SDK, the application config and the wrapper. Each stores the
 * given reference with no null check or copy. The fields are independent, so the helpers can run
 * in any order.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.nielsen.NielsenSdk;
import nz.co.fenrevel.property.feature.searchresults.util.ads.AdOptionsManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class PrivacyOptionsFragment_MembersInjector {
  public static void injectAdsPreferences(PrivacyOptionsFragment instance,
      AdsPreferences adsPreferences) {
    instance.adsPreferences = adsPreferences;
  }

  public static void injectToaster(PrivacyOptionsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAdOptionsManager(PrivacyOptionsFragment instance,
      AdOptionsManager adOptionsManager) {
    instance.adOptionsManager = adOptionsManager;
  }

  public static void injectNielsenSdk(PrivacyOptionsFragment instance, NielsenSdk nielsenSdk) {
    instance.nielsenSdk = nielsenSdk;
  }

  public static void injectAppConfig(PrivacyOptionsFragment instance,
      ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWrapper(PrivacyOptionsFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }
}
