/*
 * Supplies MemberProfileAnalytics by resolving the shared Analytics dependency from its provider
 * and passing it to the held MemberProfileModule instance. The module's result is null-checked
 * before it is returned.
 */
package nz.co.fenrevel.property.feature.app.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.memberprofile.api.analytics.MemberProfileAnalytics;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileAnalyticsFactory implements Factory<MemberProfileAnalytics> {
  private final MemberProfileModule module;

  /**
   * Resolved on each get(), so every analytics object the module builds receives whatever
   * Analytics the provider returns at that moment.
   */
  private final Provider<Analytics> analyticsProvider;

  public MemberProfileModule_ProvideMemberProfileAnalyticsFactory(MemberProfileModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MemberProfileAnalytics get() {
    return provideMemberProfileAnalytics(module, analyticsProvider.get());
  }

  public static MemberProfileAnalytics provideMemberProfileAnalytics(MemberProfileModule instance,
      Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileAnalytics(analytics));
  }
}
