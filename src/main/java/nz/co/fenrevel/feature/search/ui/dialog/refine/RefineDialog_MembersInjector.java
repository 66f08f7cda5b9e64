/*
 * Static setters that each place one collaborator straight into the same-named field of a given
 * RefineDialog, covering remote config, preferences, analytics, navigation helpers, session state
 * and logging. Each call is a single assignment with no validation, so a null argument lands in
 * the field and a repeated call replaces the earlier value. The methods share no state and need no
 * order among themselves. Because the assignments are direct, every target field must be
 * non-private and non-final within this package.
 */
package nz.co.fenrevel.feature.search.ui.dialog.refine;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.GetBottomNavigationActivityLifecycle;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.ManageDeliveryAddressFragmentLauncher;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RefineDialog_MembersInjector {
  /**
   * The RemoteConfig goes into a field named appConfig, not config as in LocationDialog.
   */
  public static void injectAppConfig(RefineDialog instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectWrapper(RefineDialog instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectParameterDisplayResolver(RefineDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }

  public static void injectSearchAppPreferences(RefineDialog instance,
      SearchAppPreferences searchAppPreferences) {
    instance.searchAppPreferences = searchAppPreferences;
  }

  /**
   * Stores the GetBottomNavigationActivityLifecycle object itself; no lifecycle is looked up at
   * this point.
   */
  public static void injectGetBottomNavigationActivityLifecycle(RefineDialog instance,
      GetBottomNavigationActivityLifecycle getBottomNavigationActivityLifecycle) {
    instance.getBottomNavigationActivityLifecycle = getBottomNavigationActivityLifecycle;
  }

  public static void injectAnalytics(RefineDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The POI navigator and resource provider are set by separate calls, each writing only its own
   * field.
   */
  public static void injectPoiNavigator(RefineDialog instance, POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }

  public static void injectPoiResourceProvider(RefineDialog instance,
      POIResourceProvider poiResourceProvider) {
    instance.poiResourceProvider = poiResourceProvider;
  }

  public static void injectSessionManager(RefineDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAlertables(RefineDialog instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  /**
   * RefinementChipTextResolver sits in this same package, which is why it needs no import.
   */
  public static void injectRefinementChipTextResolver(RefineDialog instance,
      RefinementChipTextResolver refinementChipTextResolver) {
    instance.refinementChipTextResolver = refinementChipTextResolver;
  }

  public static void injectCategoryManager(RefineDialog instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  public static void injectManageDeliveryAddressFragmentLauncher(RefineDialog instance,
      ManageDeliveryAddressFragmentLauncher manageDeliveryAddressFragmentLauncher) {
    instance.manageDeliveryAddressFragmentLauncher = manageDeliveryAddressFragmentLauncher;
  }

  /**
   * The config is stored still wrapped, so an absent AppSearchConfig arrives as an empty Optional
   * rather than null.
   */
  public static void injectAppSearchConfig(RefineDialog instance,
      Optional<AppSearchConfig> appSearchConfig) {
    instance.appSearchConfig = appSearchConfig;
  }

  /**
   * Like every setter here, this one only assigns; it returns nothing and touches no other field.
   */
  public static void injectLogger(RefineDialog instance, Logger logger) {
    instance.logger = logger;
  }
}
