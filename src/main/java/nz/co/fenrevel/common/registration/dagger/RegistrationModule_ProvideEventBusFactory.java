/*
 * Supplies the default EventBus through Dagger's Factory interface. Both get and the static method
 * go through checkNotNullFromProvides, which throws a NullPointerException if the module returns
 * null.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class RegistrationModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.provideEventBus());
  }
}
