/*
 * Supplies the String bound under the uniqueClientId name by reading it from the AppPreferences
 * that its provider returns on each get().
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;

public final class BaseModule_ProvideUniqueClientIdFactory implements Factory<String> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseModule_ProvideUniqueClientIdFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public String get() {
    // The preferences object is fetched anew from the provider on each call.
    return provideUniqueClientId(appPreferencesProvider.get());
  }

  public static BaseModule_ProvideUniqueClientIdFactory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new BaseModule_ProvideUniqueClientIdFactory(appPreferencesProvider);
  }

  public static String provideUniqueClientId(AppPreferences appPreferences) {
    // A null id from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideUniqueClientId(appPreferences));
  }
}
