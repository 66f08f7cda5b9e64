/*
 * Builds a MemberFeedbackAnalyticsProvider by passing an Analytics instance to the module. get()
 * resolves the Analytics provider on every call and hands the value to the static method. The
 * static method asks the module and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;

@Instrumented
public final class MemberFeedbackModule_ProvideAnalytics$property_releaseFactory implements Factory<MemberFeedbackAnalyticsProvider> {
  private final MemberFeedbackModule module;

  /**
   * Supplies the Analytics value that the static method receives as analyticsProvider.
   */
  private final Provider<Analytics> analyticsProviderProvider;

  public MemberFeedbackModule_ProvideAnalytics$property_releaseFactory(MemberFeedbackModule module, Provider<Analytics> analyticsProviderProvider) {
    this.module = module;
    this.analyticsProviderProvider = analyticsProviderProvider;
  }

  @Override
  public MemberFeedbackAnalyticsProvider get() {
    return provideAnalytics$property_release(module, analyticsProviderProvider.get());
  }

  public static MemberFeedbackAnalyticsProvider provideAnalytics$property_release(
      MemberFeedbackModule instance, Analytics analyticsProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_release(analyticsProvider));
  }
}
