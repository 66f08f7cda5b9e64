/*
 * Builds the InstrumentationProvider for the dependency graph from a set of InstrumentationService
 * instances and a CoroutineScope. get() takes both inputs from their providers on every call and
 * passes them to the static method. The static method asks the module for the provider and rejects
 * a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;

@Instrumented
public final class InstrumentationModule_ProvideInstrumentationProviderFactory implements Factory<InstrumentationProvider> {
  private final InstrumentationModule module;

  /**
   * The set is handed to the module exactly as the provider returns it, so an empty set reaches
   * the module unchanged.
   */
  private final Provider<Set<InstrumentationService>> instrumentationServicesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public InstrumentationModule_ProvideInstrumentationProviderFactory(InstrumentationModule module, Provider<Set<InstrumentationService>> instrumentationServicesProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.instrumentationServicesProvider = instrumentationServicesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InstrumentationProvider get() {
    // The factory caches nothing: each call resolves both providers again and asks the module
    // again.
    return provideInstrumentationProvider(module, instrumentationServicesProvider.get(), scopeProvider.get());
  }

  public static InstrumentationProvider provideInstrumentationProvider(
      InstrumentationModule instance, Set<InstrumentationService> instrumentationServices,
      CoroutineScope scope) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentationProvider(instrumentationServices, scope));
  }
}
