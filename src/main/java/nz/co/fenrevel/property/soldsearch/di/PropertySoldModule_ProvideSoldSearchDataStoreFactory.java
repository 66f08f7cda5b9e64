/*
 * Supplies a SoldSearchDataStore by handing the AppPreferences resolved from its provider to the
 * held PropertySoldModule's provideSoldSearchDataStore, and rejects a null result.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;

@Instrumented
public final class PropertySoldModule_ProvideSoldSearchDataStoreFactory implements Factory<SoldSearchDataStore> {
  private final PropertySoldModule module;

  private final Provider<AppPreferences> appPreferencesProvider;

  public PropertySoldModule_ProvideSoldSearchDataStoreFactory(PropertySoldModule module,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SoldSearchDataStore get() {
    // Each get() resolves the preferences provider again. Whether the result is a shared instance
    // depends on that provider's scoping.
    return provideSoldSearchDataStore(module, appPreferencesProvider.get());
  }

  public static SoldSearchDataStore provideSoldSearchDataStore(PropertySoldModule module,
      AppPreferences preferences) {
    // Callers that already own an AppPreferences can call this directly and skip the provider. A
    // null result still throws.
    return Preconditions.checkNotNullFromProvides(module.provideSoldSearchDataStore(preferences));
  }
}
