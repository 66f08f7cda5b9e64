/*
 * Dagger factory that builds an InsightsMapPresenter on each get() from the wrapper, analytics and
 * app preferences drawn from three providers. It delegates to InsightsMapModule.providePresenter.
 */
package nz.co.fenrevel.property.feature.insightsmap.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class InsightsMapModule_ProvidePresenterFactory implements Factory<InsightsMapPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public InsightsMapModule_ProvidePresenterFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<Analytics> analyticsProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.wrapperProvider = wrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public InsightsMapPresenter get() {
    // Dependencies are fetched from the providers on every call and the module method is unscoped,
    // so each get() returns a new presenter.
    return providePresenter(wrapperProvider.get(), analyticsProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static InsightsMapModule_ProvidePresenterFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<Analytics> analyticsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new InsightsMapModule_ProvidePresenterFactory(wrapperProvider, analyticsProvider, appPreferencesProvider);
  }

  /**
   * Usable without providers when the three dependencies are already resolved. A null from the
   * module method makes checkNotNullFromProvides throw.
   */
  public static InsightsMapPresenter providePresenter(FenreVelWrapper wrapper, Analytics analytics,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(
        InsightsMapModule.providePresenter(wrapper, analytics, appPreferences));
  }
}
