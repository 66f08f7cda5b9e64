package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;

/**
 * Supplies the MemberFeedbackAnalyticsProvider, which wraps the shared Analytics.
 */
@Instrumented
public final class MemberFeedbackModule_ProvideAnalytics$property_releaseFactory implements Factory<MemberFeedbackAnalyticsProvider> {
  public static MemberFeedbackAnalyticsProvider provideAnalytics$property_release(
      MemberFeedbackModule instance, Analytics analyticsProvider) {
    // The $property_release suffix must match the module method name. A null return throws a
    // NullPointerException before injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics$property_release(analyticsProvider));
  }
}
