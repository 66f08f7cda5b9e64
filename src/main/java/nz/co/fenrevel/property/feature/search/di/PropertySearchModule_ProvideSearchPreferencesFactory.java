/*
 * Supplies SearchPreferences, which PropertySearchModule builds from a SharedPreferences, a
 * Jackson ObjectMapper and a SessionManager; the result is checked for null. The three providers
 * are resolved only when get() runs.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.session.api.SessionManager;

public final class PropertySearchModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  private final PropertySearchModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public PropertySearchModule_ProvideSearchPreferencesFactory(PropertySearchModule module, Provider<SharedPreferences> preferencesProvider, Provider<ObjectMapper> objectMapperProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SearchPreferences get() {
    // Inputs are fetched in the order SharedPreferences, ObjectMapper, SessionManager; an
    // exception from one skips the remaining providers and the module call.
    return provideSearchPreferences(module, preferencesProvider.get(), objectMapperProvider.get(), sessionManagerProvider.get());
  }

  public static SearchPreferences provideSearchPreferences(PropertySearchModule instance,
      SharedPreferences preferences, ObjectMapper objectMapper, SessionManager sessionManager) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPreferences(preferences, objectMapper, sessionManager));
  }
}
