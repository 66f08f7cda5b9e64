/*
 * Static setters that place a wrapper, analytics and a logger into package-visible fields of a
 * LocationSelectionFragment, each assigning its argument unchanged and replacing any earlier
 * value.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class LocationSelectionFragment_MembersInjector {
  /**
   * Writes the field directly, so the field must stay non-private and in this package for this to
   * compile.
   */
  public static void injectWrapper(LocationSelectionFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(LocationSelectionFragment instance,
      PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLogger(LocationSelectionFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
