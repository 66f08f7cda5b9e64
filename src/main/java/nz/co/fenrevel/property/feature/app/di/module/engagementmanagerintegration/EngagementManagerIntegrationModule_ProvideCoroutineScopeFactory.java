/*
 * Supplies a CoroutineScope to the dependency graph by calling the module's provideCoroutineScope
 * method and refusing a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Module whose provideCoroutineScope method runs on every get(). It is stored exactly as passed
  // in, with no null check of its own.
  private final EngagementManagerIntegrationModule module;

  public EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory(
      EngagementManagerIntegrationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // This class keeps no instance between calls, so each get() goes back to the module for a
    // scope.
    return provideCoroutineScope(module);
  }

  public static EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory create(
      EngagementManagerIntegrationModule module) {
    return new EngagementManagerIntegrationModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(EngagementManagerIntegrationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers get either a non-null scope or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
