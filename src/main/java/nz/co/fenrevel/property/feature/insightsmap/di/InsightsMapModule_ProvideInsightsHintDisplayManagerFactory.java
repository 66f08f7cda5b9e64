/*
 * Dagger factory that builds an InsightsHintDisplayManager on each get(). It pulls a Context, an
 * AppConfig and AppPreferences from three providers and hands them to the module's static provider
 * method.
 */
package nz.co.fenrevel.property.feature.insightsmap.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;

public final class InsightsMapModule_ProvideInsightsHintDisplayManagerFactory implements Factory<InsightsHintDisplayManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public InsightsMapModule_ProvideInsightsHintDisplayManagerFactory(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public InsightsHintDisplayManager get() {
    // The providers are read in argument order on every call, so unscoped bindings behind them may
    // yield fresh objects each time.
    return provideInsightsHintDisplayManager(contextProvider.get(), appConfigProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Same as the constructor, taking the three providers in the same order.
   */
  public static InsightsMapModule_ProvideInsightsHintDisplayManagerFactory create(
      Provider<Context> contextProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new InsightsMapModule_ProvideInsightsHintDisplayManagerFactory(contextProvider, appConfigProvider, appPreferencesProvider);
  }

  /**
   * Calls InsightsMapModule.provideInsightsHintDisplayManager directly and throws through
   * checkNotNullFromProvides if it returns null, so get() never hands out null.
   */
  public static InsightsHintDisplayManager provideInsightsHintDisplayManager(Context context,
      AppConfig appConfig, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(
        InsightsMapModule.provideInsightsHintDisplayManager(context, appConfig, appPreferences));
  }
}
