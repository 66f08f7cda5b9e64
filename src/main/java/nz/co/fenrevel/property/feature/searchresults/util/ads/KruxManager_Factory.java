/*
 * Builds KruxManager instances for Dagger from four providers: an Android Context,
 * ApplicationConfig, AdsPreferences and AppConfig. get pulls one value from each provider in
 * constructor order and hands them to newInstance, which calls the KruxManager constructor. create
 * is the static way to build the factory from providers. AdManager_Factory takes a
 * Provider<KruxManager>, so a KruxManager built here can go on into an AdManager.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class KruxManager_Factory implements Factory<KruxManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<AdsPreferences> adsPreferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  public KruxManager_Factory(
      Provider<Context> contextProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AdsPreferences> adsPreferencesProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.adsPreferencesProvider = adsPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public KruxManager get() {
    // Each call fetches values from the providers and builds a new KruxManager. The factory keeps
    // no instance of its own.
    return newInstance(
        contextProvider.get(),
        applicationConfigProvider.get(),
        adsPreferencesProvider.get(),
        appConfigProvider.get());
  }

  public static KruxManager_Factory create(
      Provider<Context> contextProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<AdsPreferences> adsPreferencesProvider,
      Provider<AppConfig> appConfigProvider) {
    return new KruxManager_Factory(
        contextProvider, applicationConfigProvider, adsPreferencesProvider, appConfigProvider);
  }

  /**
   * Builds a KruxManager without the providers, when the caller already has all four values.
   */
  public static KruxManager newInstance(
      Context context,
      ApplicationConfig applicationConfig,
      AdsPreferences adsPreferences,
      AppConfig appConfig) {
    return new KruxManager(context, applicationConfig, adsPreferences, appConfig);
  }
}
