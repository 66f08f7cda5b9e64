/*
 * Turns app preferences into MapSearchAppPreferences: get() obtains AppPreferences from its
 * Provider and the static method asks AppModule for the MapSearchAppPreferences built from them,
 * rejecting null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class AppModule_ProvideMapSearchAppPreferencesFactory implements Factory<MapSearchAppPreferences> {
  private final AppModule instance;
  /**
   * The only input the module receives for this binding.
   */
  private final Provider<AppPreferences> preferencesProvider;

  public AppModule_ProvideMapSearchAppPreferencesFactory(AppModule instance,
      Provider<AppPreferences> preferencesProvider) {
    this.instance = instance;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MapSearchAppPreferences get() {
    return provideMapSearchAppPreferences(instance, preferencesProvider.get());
  }

  public static MapSearchAppPreferences provideMapSearchAppPreferences(AppModule instance,
      AppPreferences preferences) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSearchAppPreferences(preferences));
  }
}
