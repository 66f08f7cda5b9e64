/*
 * Provides the default CoroutineDispatcher by calling the DispatcherModule singleton. The factory
 * holds no fields, and each get() asks the module again rather than keeping a dispatcher of its
 * own.
 */
package nz.co.fenrevel.common.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@Instrumented
public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  /**
   * A null from the module causes checkNotNullFromProvides to throw instead of handing back a null
   * dispatcher.
   */
  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesDefaultDispatcher());
  }
}
