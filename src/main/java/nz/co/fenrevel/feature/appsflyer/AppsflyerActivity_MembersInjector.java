/*
 * Stores two Lazy wrappers in an AppsflyerActivity's fields. Only the wrappers are assigned. The
 * RemoteConfig and Analytics values are not obtained until the activity calls get on each Lazy.
 */
package nz.co.fenrevel.feature.appsflyer;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class AppsflyerActivity_MembersInjector {
  public static void injectAppConfig(AppsflyerActivity instance, Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(AppsflyerActivity instance, Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }
}
