/*
 * Builds the email step presenter on demand. get reads the bus and wrapper from their providers at
 * call time and hands them to the static method, which delegates to RegistrationModule and rejects
 * a null result.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory
    implements Factory<PersonalRegistrationEmailPresenter> {
  /**
   * These hold providers, not values, so each get fetches the bus and wrapper at that moment
   * instead of ones captured at construction.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationEmailPresenterFactory(Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationEmailPresenter get() {
    return providePersonalRegistrationEmailPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  /**
   * Can be called without a factory instance when the caller already has the bus and wrapper. It
   * throws a NullPointerException if the module returns null.
   */
  public static PersonalRegistrationEmailPresenter providePersonalRegistrationEmailPresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationEmailPresenter(eventBus, wrapper));
  }
}
