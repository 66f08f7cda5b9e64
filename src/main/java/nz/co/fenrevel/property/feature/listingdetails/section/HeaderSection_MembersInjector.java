/*
 * Writes five dependencies straight into the matching package-private fields of a HeaderSection
 * instance: analytics, the wrapper, the watchlist manager, the application config and the Vimeo
 * API wrapper. Each static method is one plain assignment with no checks, so a null argument
 * leaves that field null. The methods can be called in any order.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class HeaderSection_MembersInjector {
  public static void injectAnalytics(HeaderSection instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectWrapper(HeaderSection instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectWatchlistManager(HeaderSection instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  public static void injectApplicationConfig(HeaderSection instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectVimeoAPIWrapper(HeaderSection instance,
      VimeoAPIWrapper vimeoAPIWrapper) {
    instance.vimeoAPIWrapper = vimeoAPIWrapper;
  }
}
