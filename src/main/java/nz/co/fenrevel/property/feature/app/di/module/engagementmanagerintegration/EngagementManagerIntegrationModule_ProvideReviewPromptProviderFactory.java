/*
 * Supplies a ReviewPromptProvider by calling the module's provideReviewPromptProvider method,
 * which takes no arguments, and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.engagement.api.ReviewPromptProvider;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory implements Factory<ReviewPromptProvider> {
  // Only state this factory holds. The module decides what object is returned, because get() just
  // forwards to it.
  private final EngagementManagerIntegrationModule module;

  public EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory(
      EngagementManagerIntegrationModule module) {
    this.module = module;
  }

  @Override
  public ReviewPromptProvider get() {
    // No cached value is kept here, so each call reaches the module again.
    return provideReviewPromptProvider(module);
  }

  public static EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory create(
      EngagementManagerIntegrationModule module) {
    return new EngagementManagerIntegrationModule_ProvideReviewPromptProviderFactory(module);
  }

  public static ReviewPromptProvider provideReviewPromptProvider(
      EngagementManagerIntegrationModule instance) {
    // A null return from the module becomes a NullPointerException here rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewPromptProvider());
  }
}
