/*
 * Supplies a HiddenPropertyManager from a Context and a SharedPreferences, both pulled from
 * providers on every get() and passed to PropertySearchModule. The static method adds a null check
 * on what the module returns.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;

public final class PropertySearchModule_ProvideHiddenPropertyManagerFactory implements Factory<HiddenPropertyManager> {
  private final PropertySearchModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PropertySearchModule_ProvideHiddenPropertyManagerFactory(PropertySearchModule module, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HiddenPropertyManager get() {
    // Context is fetched before SharedPreferences. Both are obtained on each call, so a new
    // manager is built each time unless the providers or the module hand back shared instances.
    return provideHiddenPropertyManager(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static HiddenPropertyManager provideHiddenPropertyManager(PropertySearchModule instance,
      Context context, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenPropertyManager(context, sharedPreferences));
  }
}
