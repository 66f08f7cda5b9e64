/*
 * Creates NotificationHandlerFavourites from a Context, PropertyPreferences and RemoteConfig.
 * get() resolves the three Providers in that order and the static method forwards them to
 * AppModule, null-checking the handler it returns.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.property.config.PropertyPreferences;

@Instrumented
public final class AppModule_ProvideNotificationHandlerFavouritesFactory implements Factory<NotificationHandlerFavourites> {
  private final AppModule instance;
  private final Provider<Context> contextProvider;
  /**
   * Named appPreferencesProvider but typed Provider<PropertyPreferences>, not AppPreferences; it
   * feeds the module's second parameter.
   */
  private final Provider<PropertyPreferences> appPreferencesProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideNotificationHandlerFavouritesFactory(AppModule instance,
      Provider<Context> contextProvider, Provider<PropertyPreferences> appPreferencesProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NotificationHandlerFavourites get() {
    // Each call resolves all three Providers again before invoking the module.
    return provideNotificationHandlerFavourites(instance, contextProvider.get(), appPreferencesProvider.get(), remoteConfigProvider.get());
  }

  public static NotificationHandlerFavourites provideNotificationHandlerFavourites(AppModule instance,
      Context context, PropertyPreferences appPreferences, RemoteConfig remoteConfig) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHandlerFavourites(context, appPreferences, remoteConfig));
  }
}
