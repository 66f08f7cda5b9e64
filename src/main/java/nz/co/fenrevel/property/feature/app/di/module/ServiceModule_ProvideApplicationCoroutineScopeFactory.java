/*
 * Supplies a kotlinx CoroutineScope taken from ServiceModule.INSTANCE rather than SearchModule,
 * with no inputs and a null check on the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
public final class ServiceModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  public ServiceModule_ProvideApplicationCoroutineScopeFactory() {
  }

  /**
   * A CoroutineScope is also the first input that ServiceModule_ProvideBeaconServiceFactory
   * requests.
   */
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideApplicationCoroutineScope());
  }
}
