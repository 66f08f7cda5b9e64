/*
 * Supplies a MotorsCardsOnboardingRepository that a SearchFeatureModule instance builds from the
 * remote config and the app preferences. The constructor keeps the module and both providers.
 * get() resolves remote config first, then preferences, and the static helper calls the module
 * method and rejects a null repository.
 */
package nz.co.fenrevel.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory implements Factory<MotorsCardsOnboardingRepository> {
  // Module instance whose method builds the repository. It is passed to the static helper on every
  // call.
  private final SearchFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory(SearchFeatureModule module,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MotorsCardsOnboardingRepository get() {
    // Both providers are queried on every get() call, so whether the repository is rebuilt depends
    // on the module method.
    return provideMotorsCardsOnboardingRepository(module, remoteConfigProvider.get(), appPreferencesProvider.get());
  }

  public static MotorsCardsOnboardingRepository provideMotorsCardsOnboardingRepository(
      SearchFeatureModule instance, RemoteConfig remoteConfig, AppPreferences appPreferences) {
    // Throws a NullPointerException rather than returning a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMotorsCardsOnboardingRepository(remoteConfig, appPreferences));
  }
}
