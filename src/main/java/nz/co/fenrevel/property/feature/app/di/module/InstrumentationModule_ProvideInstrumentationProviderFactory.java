package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;

/**
 * Supplies the InstrumentationProvider binding by delegating to InstrumentationModule.
 */
@Instrumented
public final class InstrumentationModule_ProvideInstrumentationProviderFactory implements Factory<InstrumentationProvider> {
  public static InstrumentationProvider provideInstrumentationProvider(
      InstrumentationModule instance, Set<InstrumentationService> instrumentationServices,
      CoroutineScope scope) {
    // A null result from the module fails here with a NullPointerException rather than reaching
    // the graph. The service set may be empty; it is passed on unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentationProvider(instrumentationServices, scope));
  }
}
