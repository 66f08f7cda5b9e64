/*
 * Supplies a CoroutineScope from the held InstrumentationModule's no-argument
 * provideCoroutineScope. It calls that method on every get and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
public final class InstrumentationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  public static InstrumentationModule_ProvideCoroutineScopeFactory create(
      InstrumentationModule module) {
    return new InstrumentationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(InstrumentationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }

  private final InstrumentationModule module;

  private InstrumentationModule_ProvideCoroutineScopeFactory(InstrumentationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so the module method decides whether callers share one scope, and
    // with it one lifetime for its coroutines.
    return provideCoroutineScope(module);
  }
}
