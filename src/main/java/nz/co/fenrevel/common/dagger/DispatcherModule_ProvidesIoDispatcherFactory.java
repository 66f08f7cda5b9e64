/*
 * Dagger factory for the IO coroutine dispatcher. create always returns the one shared instance,
 * and get and the static providesIoDispatcher both ask DispatcherModule.INSTANCE each time. A null
 * from the module is rejected by Preconditions.checkNotNullFromProvides.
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
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }

  // The holder class is initialised on the first create call, so the single instance is built
  // lazily, and the JVM's class initialisation keeps that thread-safe.
  private static final class InstanceHolder {
    static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();
  }
}
