package nz.co.fenrevel.property.feature.app.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.registration.RegistrationErrorHandler;

/**
 * Factory for RegistrationErrorHandler with no stored providers and no create() method.
 */
public final class AppModule_ProvideRegistrationErrorHandlerFactory implements Factory<RegistrationErrorHandler> {
  @Override
  public RegistrationErrorHandler get() {
    return provideRegistrationErrorHandler(null);
  }

  /**
   * Direct entry point that forwards the mapper unchanged and rejects a null result.
   */
  public static RegistrationErrorHandler provideRegistrationErrorHandler(ObjectMapper objectMapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationErrorHandler(objectMapper));
  }
}
