package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.token.TokenInvalidator;

@Instrumented
public final class SignUpModule_ProvideTokenInvalidatorFactory
    implements Factory<TokenInvalidator> {
  /**
   * Needs a module instance, unlike the static registration providers, because this provider is an
   * instance method.
   */
  public static TokenInvalidator provideTokenInvalidator(
      SignUpModule instance,
      FenreVelWrapper fenreVelWrapper,
      Logger logger,
      CoroutineDispatcher dispatcher) {
    // Fails at once if the module returns a null invalidator instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTokenInvalidator(fenreVelWrapper, logger, dispatcher));
  }
}
