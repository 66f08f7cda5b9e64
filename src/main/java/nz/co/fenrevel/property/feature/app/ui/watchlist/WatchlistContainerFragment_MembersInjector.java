/*
 * Assigns the watchlist config onto the fragment; the field must stay non-private so this class
 * can set it before onViewCreated reads it.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist;

import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig;

/**
 * Field setter that the dependency graph uses to fill WatchlistContainerFragment's injected member.
 */
public final class WatchlistContainerFragment_MembersInjector {
  public static void injectWatchlistConfig(WatchlistContainerFragment instance,
      PropertyWatchlistSubConfig watchlistConfig) {
    instance.watchlistConfig = watchlistConfig;
  }
}
