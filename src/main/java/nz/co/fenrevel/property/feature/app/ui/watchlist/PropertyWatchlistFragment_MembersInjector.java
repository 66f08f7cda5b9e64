/*
 * Assigns the session manager and login navigator straight onto a PropertyWatchlistFragment, so
 * those fields must stay non-private and reachable from this package for the dependency graph to
 * set them.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist;

import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Field setters that the dependency graph uses to fill PropertyWatchlistFragment's own injected
 * members (its base's are WatchlistCollectionContainerFragment_MembersInjector's).
 */
public final class PropertyWatchlistFragment_MembersInjector {
  public static void injectSessionManager(PropertyWatchlistFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(PropertyWatchlistFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
