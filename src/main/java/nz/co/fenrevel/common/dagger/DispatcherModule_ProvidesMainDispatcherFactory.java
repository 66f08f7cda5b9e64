/*
 * Dagger factory for the main coroutine dispatcher. create always returns the one shared instance,
 * and get and the static providesMainDispatcher both ask DispatcherModule.INSTANCE each time. A
 * null from the module is rejected by Preconditions.checkNotNullFromProvides.
 */
package nz.co.fenrevel.common.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesMainDispatcher());
  }

  // The holder class is initialised on the first create call, so the single instance is built
  // lazily, and the JVM's class initialisation keeps that thread-safe.
  private static final class InstanceHolder {
    static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();
  }
}
