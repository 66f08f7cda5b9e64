/*
 * Wraps an EngagementManager into the EngagementManagerProvider the graph hands out. It pulls the
 * manager from its provider and passes it to the module's provideEngagementManagerProvider method.
 * Construction only stores references; all resolution happens in get().
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory implements Factory<EngagementManagerProvider> {
  private final EngagementManagerIntegrationModule module;

  // Supplies the manager that the module wraps. It is asked again on every get() because this
  // factory caches nothing.
  private final Provider<EngagementManager> engagementManagerProvider;

  public EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory(
      EngagementManagerIntegrationModule module, Provider<EngagementManager> engagementManagerProvider) {
    this.module = module;
    this.engagementManagerProvider = engagementManagerProvider;
  }

  @Override
  public EngagementManagerProvider get() {
    // The manager is fetched first, so any failure while building it propagates out of this call
    // before the module method runs.
    return provideEngagementManagerProvider(module, engagementManagerProvider.get());
  }

  public static EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory create(
      EngagementManagerIntegrationModule module, Provider<EngagementManager> engagementManagerProvider) {
    // Plain construction with no validation. A null module or provider only fails later, when
    // get() dereferences it.
    return new EngagementManagerIntegrationModule_ProvideEngagementManagerProviderFactory(module, engagementManagerProvider);
  }

  public static EngagementManagerProvider provideEngagementManagerProvider(
      EngagementManagerIntegrationModule instance, EngagementManager engagementManager) {
    // Static form that skips the provider and accepts a ready manager. A null result from the
    // module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementManagerProvider(engagementManager));
  }
}
