/*
 * Provides a RegistrationErrorHandler that AppModule builds from Alertables; get() resolves
 * Alertables through its Provider and the static method invokes the module and null-checks the
 * handler.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.property.feature.app.feature.registration.RegistrationErrorHandler;

@Instrumented
public final class AppModule_ProvideRegistrationErrorHandlerFactory implements Factory<RegistrationErrorHandler> {
  private final AppModule instance;
  /**
   * The single dependency, fetched anew on every get().
   */
  private final Provider<Alertables> alertablesProvider;

  public AppModule_ProvideRegistrationErrorHandlerFactory(AppModule instance,
      Provider<Alertables> alertablesProvider) {
    this.instance = instance;
    this.alertablesProvider = alertablesProvider;
  }

  @Override
  public RegistrationErrorHandler get() {
    return provideRegistrationErrorHandler(instance, alertablesProvider.get());
  }

  public static RegistrationErrorHandler provideRegistrationErrorHandler(AppModule instance,
      Alertables alertables) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationErrorHandler(alertables));
  }
}
