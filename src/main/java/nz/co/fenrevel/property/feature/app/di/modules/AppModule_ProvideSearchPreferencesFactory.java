/*
 * Supplies SearchPreferences from four inputs: a SharedPreferences, an ObjectMapper, an
 * ApplicationConfig and a Session, each pulled from its provider when get() runs. They go to
 * AppModule.provideSearchPreferences in that fixed order, and the result is null-checked. The
 * factory stores only providers, so building it touches none of the four bindings, and every get()
 * builds a new result.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.search.SearchPreferences;

public final class AppModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  private final Provider<SharedPreferences> searchPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<Session> sessionProvider;

  public AppModule_ProvideSearchPreferencesFactory(
      Provider<SharedPreferences> searchPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ApplicationConfig> applicationConfigProvider, Provider<Session> sessionProvider) {
    this.searchPreferencesProvider = searchPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SearchPreferences get() {
    // The providers are resolved in argument order. For example, if the Session provider throws,
    // the SharedPreferences, ObjectMapper and ApplicationConfig have already been obtained and are
    // discarded.
    return provideSearchPreferences(searchPreferencesProvider.get(), objectMapperProvider.get(), applicationConfigProvider.get(), sessionProvider.get());
  }

  /**
   * Static counterpart of the constructor that passes the four providers through unchanged.
   */
  public static AppModule_ProvideSearchPreferencesFactory create(
      Provider<SharedPreferences> searchPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ApplicationConfig> applicationConfigProvider, Provider<Session> sessionProvider) {
    return new AppModule_ProvideSearchPreferencesFactory(searchPreferencesProvider, objectMapperProvider, applicationConfigProvider, sessionProvider);
  }

  public static SearchPreferences provideSearchPreferences(SharedPreferences searchPreferences,
      ObjectMapper objectMapper, ApplicationConfig applicationConfig, Session session) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideSearchPreferences(searchPreferences, objectMapper, applicationConfig, session));
  }
}
