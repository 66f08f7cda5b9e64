/*
 * Dagger factory that builds PropertyPreferences from a Context and an AppPreferences through
 * AppModule.provideAppPreferences.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.PropertyPreferences;

@Instrumented
public final class AppModule_ProvideAppPreferencesFactory implements Factory<PropertyPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module, Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PropertyPreferences get() {
    // Context is resolved before AppPreferences on each get, matching the parameter order of the
    // module method; no result is kept.
    return provideAppPreferences(module, contextProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns PropertyPreferences, the type this factory is bound to, built from the general
   * AppPreferences and the Context.
   */
  public static PropertyPreferences provideAppPreferences(AppModule instance, Context context,
      AppPreferences preferences) {
    // A null PropertyPreferences from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context, preferences));
  }
}
