/*
 * Builds a RecaptchaClientHandler from the wrapper, an InstrumentationProvider and a
 * CoroutineDispatcher. get() resolves the three Providers left to right and the static method
 * hands them to AppModule, null-checking the handler. The dispatcher is only passed on; this
 * factory starts no coroutines.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.registration.recaptcha.RecaptchaClientHandler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AppModule_ProvideRecaptchaClientHandlerFactory implements Factory<RecaptchaClientHandler> {
  private final AppModule instance;
  private final Provider<FenreVelWrapper> wrapperProvider;
  private final Provider<InstrumentationProvider> instrumentationProvider;
  /**
   * Kotlin CoroutineDispatcher for the handler; which dispatcher is supplied is decided by the
   * binding behind this Provider, not here.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppModule_ProvideRecaptchaClientHandlerFactory(AppModule instance,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<InstrumentationProvider> instrumentationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.instance = instance;
    this.wrapperProvider = wrapperProvider;
    this.instrumentationProvider = instrumentationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecaptchaClientHandler get() {
    // All three Providers are queried on each call, before the module method runs.
    return provideRecaptchaClientHandler(instance, wrapperProvider.get(), instrumentationProvider.get(), dispatcherProvider.get());
  }

  public static RecaptchaClientHandler provideRecaptchaClientHandler(AppModule instance,
      FenreVelWrapper wrapper, InstrumentationProvider instrumentationProvider,
      CoroutineDispatcher dispatcher) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaClientHandler(wrapper, instrumentationProvider, dispatcher));
  }
}
