/*
 * Builds the name step presenter from the event bus alone. get reads the bus provider again on
 * each call, and the static method null-checks the module's result.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory
    implements Factory<PersonalRegistrationNamePresenter> {
  /**
   * This is the only dependency, because the name presenter takes no API client.
   */
  private final Provider<EventBus> eventBusProvider;

  public RegistrationModule_ProvidePersonalRegistrationNamePresenterFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PersonalRegistrationNamePresenter get() {
    return providePersonalRegistrationNamePresenter(eventBusProvider.get());
  }

  /**
   * Throws a NullPointerException if RegistrationModule returns null, so null is never handed on
   * to the consumer.
   */
  public static PersonalRegistrationNamePresenter providePersonalRegistrationNamePresenter(
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationNamePresenter(eventBus));
  }
}
