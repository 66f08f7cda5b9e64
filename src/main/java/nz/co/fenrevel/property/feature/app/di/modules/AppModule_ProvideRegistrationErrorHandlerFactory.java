/*
 * Supplies a RegistrationErrorHandler. On every get() it reads an ObjectMapper from the stored
 * provider and passes it to AppModule.provideRegistrationErrorHandler, which must return a
 * non-null result.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.registration.RegistrationErrorHandler;

/**
 * Factory for RegistrationErrorHandler, built from its mapper provider, with no create() method.
 */
public final class AppModule_ProvideRegistrationErrorHandlerFactory implements Factory<RegistrationErrorHandler> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_ProvideRegistrationErrorHandlerFactory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RegistrationErrorHandler get() {
    return provideRegistrationErrorHandler(objectMapperProvider.get());
  }

  /**
   * The static form lets callers that already hold an ObjectMapper skip the provider, and the same
   * null check still applies.
   */
  public static RegistrationErrorHandler provideRegistrationErrorHandler(ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationErrorHandler(objectMapper));
  }
}
