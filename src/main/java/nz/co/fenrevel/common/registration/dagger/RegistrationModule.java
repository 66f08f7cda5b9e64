/*
 * Builds the registration presenters and their shared helpers from static methods: a cache, the
 * event bus, and one presenter for each screen. Each presenter method reads the API clients it
 * needs from the FenreVelWrapper at build time, so the wrapper must be ready before any presenter
 * is built. The four step presenters take the bus as a parameter, so whichever instance the caller
 * passes is the one they share.
 */
package nz.co.fenrevel.common.registration.dagger;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class RegistrationModule {
  /**
   * Returns a new cache on every call. Any sharing between presenters depends on the caller
   * reusing one instance.
   */
  @NonNull
  static ObservableCache provideObservableCache() {
    return new ObservableCache();
  }

  /**
   * getDefault returns the same process-wide bus on each call, so every screen and presenter built
   * with this bus posts to, and hears, the same subscribers.
   */
  @NonNull
  static EventBus provideEventBus() {
    return EventBus.getDefault();
  }

  @NonNull
  static PersonalRegistrationPresenter providePersonalRegistrationPresenter(
      @NonNull FenreVelWrapper wrapper,
      @NonNull ApiErrorHandler apiErrorHandler,
      @NonNull ObservableCache observableCache,
      ProgressCallback progressCallback,
      @NonNull RecaptchaHandler recaptchaHandler) {
    return new PersonalRegistrationPresenter(
        wrapper.getMembershipApi(),
        apiErrorHandler,
        observableCache,
        progressCallback,
        recaptchaHandler);
  }

  /**
   * The email step gets the private-methods API rather than the membership API.
   */
  @NonNull
  static PersonalRegistrationEmailPresenter providePersonalRegistrationEmailPresenter(
      @NonNull EventBus eventBus, @NonNull FenreVelWrapper wrapper) {
    return new PersonalRegistrationEmailPresenter(
        eventBus, wrapper.getFenreVelPrivateMethods().getApi());
  }

  /**
   * The name step needs only the bus, and no API client is read from the wrapper.
   */
  @NonNull
  static PersonalRegistrationNamePresenter providePersonalRegistrationNamePresenter(
      @NonNull EventBus eventBus) {
    return new PersonalRegistrationNamePresenter(eventBus);
  }

  @NonNull
  static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(
      @NonNull EventBus eventBus, @NonNull FenreVelWrapper wrapper) {
    return new PersonalRegistrationUsernamePresenter(eventBus, wrapper.getMembershipApi());
  }

  /**
   * The location step needs two clients, the catalogue API and the private-methods API, passed
   * after the bus in that order.
   */
  @NonNull
  static PersonalRegistrationLocationPresenter providePersonalRegistrationLocationPresenter(
      @NonNull EventBus eventBus, @NonNull FenreVelWrapper wrapper) {
    return new PersonalRegistrationLocationPresenter(
        eventBus,
        wrapper.getCatalogueApi(),
        wrapper.getFenreVelPrivateMethods().getApi());
  }
}
