/*
 * Builds the location step presenter on demand. Each get reads the bus and wrapper providers and
 * passes the values to RegistrationModule, and the result is null-checked.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory
    implements Factory<PersonalRegistrationLocationPresenter> {
  /**
   * The constructor takes the bus provider first and the wrapper provider second, which matches
   * the parameter order of the module method.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FenreVelWrapper> wrapperProvider;

  public RegistrationModule_ProvidePersonalRegistrationLocationPresenterFactory(Provider<EventBus> eventBusProvider, Provider<FenreVelWrapper> wrapperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PersonalRegistrationLocationPresenter get() {
    return providePersonalRegistrationLocationPresenter(eventBusProvider.get(), wrapperProvider.get());
  }

  /**
   * Static entry point for callers that already hold the values. Inside the module, the wrapper
   * supplies both the catalogue API and the private-methods API.
   */
  public static PersonalRegistrationLocationPresenter providePersonalRegistrationLocationPresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationLocationPresenter(eventBus, wrapper));
  }
}
