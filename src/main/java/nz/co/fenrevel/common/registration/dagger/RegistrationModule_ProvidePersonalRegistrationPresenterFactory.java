/*
 * Builds the main personal registration presenter from five providers: wrapper, error handler,
 * cache, progress callback and recaptcha handler. Each get fetches all five in that order and
 * passes them to the static method. That method delegates to RegistrationModule and null-checks
 * only the returned presenter. Whether the cache or any other input is shared across calls depends
 * on the providers given to the constructor.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationPresenterFactory
    implements Factory<PersonalRegistrationPresenter> {
  private final Provider<FenreVelWrapper> wrapperProvider;
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;
  private final Provider<ObservableCache> observableCacheProvider;
  /**
   * The callback this provider yields may be null. The module passes it through unchecked, and
   * only the finished presenter is null-checked.
   */
  private final Provider<ProgressCallback> progressCallbackProvider;
  private final Provider<RecaptchaHandler> recaptchaHandlerProvider;

  public RegistrationModule_ProvidePersonalRegistrationPresenterFactory(Provider<FenreVelWrapper> wrapperProvider, Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ObservableCache> observableCacheProvider, Provider<ProgressCallback> progressCallbackProvider, Provider<RecaptchaHandler> recaptchaHandlerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.observableCacheProvider = observableCacheProvider;
    this.progressCallbackProvider = progressCallbackProvider;
    this.recaptchaHandlerProvider = recaptchaHandlerProvider;
  }

  /**
   * Every parameter has a distinct type, so a swapped argument here fails to compile instead of
   * wiring the wrong value.
   */
  @Override
  public PersonalRegistrationPresenter get() {
    return providePersonalRegistrationPresenter(wrapperProvider.get(), apiErrorHandlerProvider.get(), observableCacheProvider.get(), progressCallbackProvider.get(), recaptchaHandlerProvider.get());
  }

  /**
   * Lets callers that hold concrete values build the presenter without creating providers. A null
   * presenter from the module causes a NullPointerException.
   */
  public static PersonalRegistrationPresenter providePersonalRegistrationPresenter(
      FenreVelWrapper wrapper,
      ApiErrorHandler apiErrorHandler,
      ObservableCache observableCache,
      ProgressCallback progressCallback,
      RecaptchaHandler recaptchaHandler) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationPresenter(
            wrapper, apiErrorHandler, observableCache, progressCallback, recaptchaHandler));
  }
}
