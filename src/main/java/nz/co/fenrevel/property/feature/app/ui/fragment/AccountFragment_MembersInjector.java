/*
 * Holds static helpers that each assign one dependency to a package-visible, non-final field of
 * AccountFragment. None checks for null, and each stores the given reference as is. The fields are
 * independent, so call order does not matter.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import io.reactivex.Single;

import java.util.HashMap;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementDataManager;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class AccountFragment_MembersInjector {
  public static void injectSession(AccountFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAnalytics(AccountFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * ApplicationConfig is assigned twice, here to appConfig and below to applicationConfig. These
   * are two separate fields, and each must be injected on its own.
   */
  public static void injectAppConfig(AccountFragment instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectToaster(AccountFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectHiddenPropertyManager(AccountFragment instance,
      HiddenPropertyManager hiddenPropertyManager) {
    instance.hiddenPropertyManager = hiddenPropertyManager;
  }

  public static void injectWrapper(AccountFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  /**
   * The map of String keys to Single instances is stored by reference, so the fragment shares it
   * with whoever supplied it.
   */
  public static void injectObservableCache(AccountFragment instance,
      HashMap<String, Single<?>> observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectUserEngagementDataManager(AccountFragment instance,
      UserEngagementDataManager userEngagementDataManager) {
    instance.userEngagementDataManager = userEngagementDataManager;
  }

  public static void injectApplicationConfig(AccountFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
