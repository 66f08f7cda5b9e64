/*
 * Builds a RecaptchaHandler from the wrapper and an InstrumentationProvider. get() resolves both
 * Providers and the static method passes them to AppModule, rejecting a null result. It takes the
 * same inputs as the client handler factory, minus the dispatcher.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AppModule_ProvideRecaptchaHandlerFactory implements Factory<RecaptchaHandler> {
  private final AppModule instance;
  private final Provider<FenreVelWrapper> wrapperProvider;
  /**
   * Named instrumentationProvider, yet it is a Dagger Provider wrapping an
   * InstrumentationProvider; get() unwraps it once per call.
   */
  private final Provider<InstrumentationProvider> instrumentationProvider;

  public AppModule_ProvideRecaptchaHandlerFactory(AppModule instance,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<InstrumentationProvider> instrumentationProvider) {
    this.instance = instance;
    this.wrapperProvider = wrapperProvider;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public RecaptchaHandler get() {
    return provideRecaptchaHandler(instance, wrapperProvider.get(), instrumentationProvider.get());
  }

  public static RecaptchaHandler provideRecaptchaHandler(AppModule instance, FenreVelWrapper wrapper,
      InstrumentationProvider instrumentationProvider) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecaptchaHandler(wrapper, instrumentationProvider));
  }
}
