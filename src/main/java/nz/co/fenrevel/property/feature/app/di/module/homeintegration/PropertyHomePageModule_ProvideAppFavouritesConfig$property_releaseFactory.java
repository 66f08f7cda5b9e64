/*
 * Assembles an AppFavouritesConfig from two dependencies, a FavouritesSubConfig and a
 * SessionManager, by passing both to the module's provideAppFavouritesConfig$property_release
 * method. Both are pulled from their providers inside get(), and neither is pulled at
 * construction. The module receives them in the same order as the constructor and create
 * parameters, so reordering any of these lists means updating all of them together.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.favourites.config.FavouritesSubConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory implements Factory<AppFavouritesConfig> {
  private final PropertyHomePageModule module;

  // First argument passed to the module. It is resolved on each get() with no caching here.
  private final Provider<FavouritesSubConfig> favouritesSubConfigProvider;

  // Second argument passed to the module. It is fetched only after the sub-config has been
  // obtained.
  private final Provider<SessionManager> sessionManagerProvider;

  public PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory(
      PropertyHomePageModule module, Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.favouritesSubConfigProvider = favouritesSubConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppFavouritesConfig get() {
    // Java evaluates arguments left to right, so the FavouritesSubConfig provider runs before the
    // SessionManager provider. If the sub-config provider throws, the session manager is never
    // requested.
    return provideAppFavouritesConfig$property_release(module, favouritesSubConfigProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory create(
      PropertyHomePageModule module, Provider<FavouritesSubConfig> favouritesSubConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Argument order here must match the constructor: module, sub-config provider, then session
    // manager provider.
    return new PropertyHomePageModule_ProvideAppFavouritesConfig$property_releaseFactory(module, favouritesSubConfigProvider, sessionManagerProvider);
  }

  public static AppFavouritesConfig provideAppFavouritesConfig$property_release(
      PropertyHomePageModule instance, FavouritesSubConfig favouritesSubConfig,
      SessionManager sessionManager) {
    // Static entry for callers with both objects in hand. A null return from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppFavouritesConfig$property_release(favouritesSubConfig, sessionManager));
  }
}
