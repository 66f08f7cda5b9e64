/*
 * Supplies an ObservableCache by calling the module's static method, with the result null-checked
 * by Dagger's Preconditions. No instance is held, so each get returns whatever the module makes,
 * which here is a new cache on every call.
 */
package nz.co.fenrevel.common.registration.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.registration.component.ObservableCache;

@Instrumented
public final class RegistrationModule_ProvideObservableCacheFactory
    implements Factory<ObservableCache> {
  @Override
  public ObservableCache get() {
    return provideObservableCache();
  }

  public static ObservableCache provideObservableCache() {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.provideObservableCache());
  }
}
