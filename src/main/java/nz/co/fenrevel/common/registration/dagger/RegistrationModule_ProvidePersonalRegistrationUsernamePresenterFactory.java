package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvidePersonalRegistrationUsernamePresenterFactory
    implements Factory<PersonalRegistrationUsernamePresenter> {
  public static PersonalRegistrationUsernamePresenter providePersonalRegistrationUsernamePresenter(
      EventBus eventBus, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(
        RegistrationModule.providePersonalRegistrationUsernamePresenter(eventBus, wrapper));
  }
}
