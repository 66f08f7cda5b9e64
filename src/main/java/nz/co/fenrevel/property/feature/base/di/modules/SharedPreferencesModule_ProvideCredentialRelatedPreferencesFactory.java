/*
 * Collects five separately provided SharedPreferences into one Set for Dagger's Factory contract.
 * The constructor stores one Provider per store, and get() resolves all five and passes them to
 * the static provideCredentialRelatedPreferences. That method delegates to SharedPreferencesModule
 * and rejects a null Set.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideCredentialRelatedPreferencesFactory implements Factory<Set<SharedPreferences>> {
  /**
   * All five providers share one type, so only position tells them apart. The constructor
   * parameters, the field assignments and the argument order in get() must stay in step, or one
   * store silently takes another's place.
   */
  private final Provider<SharedPreferences> credentialsSharedPreferencesProvider;

  private final Provider<SharedPreferences> searchesSharedPreferencesProvider;

  private final Provider<SharedPreferences> watchesSharedPreferencesProvider;

  private final Provider<SharedPreferences> travelDestinationsSharedPreferencesProvider;

  private final Provider<SharedPreferences> onboardingSharedPreferencesProvider;

  public SharedPreferencesModule_ProvideCredentialRelatedPreferencesFactory(
      Provider<SharedPreferences> credentialsSharedPreferencesProvider,
      Provider<SharedPreferences> searchesSharedPreferencesProvider,
      Provider<SharedPreferences> watchesSharedPreferencesProvider,
      Provider<SharedPreferences> travelDestinationsSharedPreferencesProvider,
      Provider<SharedPreferences> onboardingSharedPreferencesProvider) {
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.searchesSharedPreferencesProvider = searchesSharedPreferencesProvider;
    this.watchesSharedPreferencesProvider = watchesSharedPreferencesProvider;
    this.travelDestinationsSharedPreferencesProvider = travelDestinationsSharedPreferencesProvider;
    this.onboardingSharedPreferencesProvider = onboardingSharedPreferencesProvider;
  }

  public static Set<SharedPreferences> provideCredentialRelatedPreferences(
      SharedPreferences credentialsSharedPreferences,
      SharedPreferences searchesSharedPreferences,
      SharedPreferences watchesSharedPreferences,
      SharedPreferences travelDestinationsSharedPreferences,
      SharedPreferences onboardingSharedPreferences) {
    // Throws NullPointerException if the module returns a null Set; the elements themselves are
    // not checked here.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideCredentialRelatedPreferences(credentialsSharedPreferences, searchesSharedPreferences, watchesSharedPreferences, travelDestinationsSharedPreferences, onboardingSharedPreferences));
  }

  @Override
  public Set<SharedPreferences> get() {
    // Arguments evaluate left to right, so credentials is resolved first and onboarding last.
    // Nothing is cached, so each call resolves all five again.
    return provideCredentialRelatedPreferences(credentialsSharedPreferencesProvider.get(), searchesSharedPreferencesProvider.get(), watchesSharedPreferencesProvider.get(), travelDestinationsSharedPreferencesProvider.get(), onboardingSharedPreferencesProvider.get());
  }
}
