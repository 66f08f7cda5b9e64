/*
 * Exposes a PropertyWorkerFactory to callers that ask for the WorkManager WorkerFactory type. It
 * resolves the PropertyWorkerFactory and passes it through AppModule.provideWorkerFactory.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import androidx.work.WorkerFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.app.dagger.factory.PropertyWorkerFactory;

@Instrumented
public final class AppModule_ProvideWorkerFactoryFactory implements Factory<WorkerFactory> {
  public static AppModule_ProvideWorkerFactoryFactory create(AppModule module,
      Provider<PropertyWorkerFactory> propertyWorkerFactoryProvider) {
    return new AppModule_ProvideWorkerFactoryFactory(module, propertyWorkerFactoryProvider);
  }

  public static WorkerFactory provideWorkerFactory(AppModule instance,
      PropertyWorkerFactory propertyWorkerFactory) {
    // The module method decides which WorkerFactory to return for the given PropertyWorkerFactory.
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerFactory(propertyWorkerFactory));
  }

  private final AppModule module;

  private final Provider<PropertyWorkerFactory> propertyWorkerFactoryProvider;

  private AppModule_ProvideWorkerFactoryFactory(AppModule module,
      Provider<PropertyWorkerFactory> propertyWorkerFactoryProvider) {
    this.module = module;
    this.propertyWorkerFactoryProvider = propertyWorkerFactoryProvider;
  }

  @Override
  public WorkerFactory get() {
    // The PropertyWorkerFactory is looked up again on each get. Any exception from its provider
    // passes out of get uncaught.
    return provideWorkerFactory(module, propertyWorkerFactoryProvider.get());
  }
}
