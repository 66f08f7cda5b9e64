/*
 * Builds the username step presenter. get pulls the bus and wrapper from their providers on every
 * call, and the static method hands them to RegistrationModule and rejects a null result.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory
    implements Factory<PersonalRegistrationUsernamePresenter> {
  /**
   * Providers are stored unresolved, so nothing is fetched until get runs.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory(Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationUsernamePresenter get() {
    return providePersonalRegistrationUsernamePresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  /**
   * Inside the module, the wrapper contributes only its membership API. A null presenter from the
   * module causes a NullPointerException here.
   */
  public static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationUsernamePresenter(eventBus, wrapper));
  }
}
