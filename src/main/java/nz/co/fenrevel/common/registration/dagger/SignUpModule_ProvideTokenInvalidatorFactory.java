/*
 * Supplies a TokenInvalidator from a SignUpModule instance, whereas the registration factories
 * call static methods. The module object is captured once at construction. The wrapper, logger and
 * coroutine dispatcher are fetched from their providers on each get and passed to the module's
 * instance method. A null result from the module raises a NullPointerException.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

@Instrumented
public final class SignUpModule_ProvideTokenInvalidatorFactory
    implements Factory<TokenInvalidator> {
  /**
   * An instance is needed because provideTokenInvalidator is called on this object. A null module
   * fails on the first get.
   */
  private final SignUpModule module;
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;
  private final Provider<Logger> loggerProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SignUpModule_ProvideTokenInvalidatorFactory(SignUpModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TokenInvalidator get() {
    return provideTokenInvalidator(module, fenreVelWrapperProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the module explicitly, so callers without a factory can still invoke its instance method
   * with values they already hold.
   */
  public static TokenInvalidator provideTokenInvalidator(
      SignUpModule instance,
      FenreVelWrapper fenreVelWrapper,
      Logger logger,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenInvalidator(fenreVelWrapper, logger, dispatcher));
  }
}
