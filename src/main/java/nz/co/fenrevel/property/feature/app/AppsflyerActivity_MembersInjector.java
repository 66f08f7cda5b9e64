/*
 * Writes supplied RemoteConfig and Analytics values straight into an AppsflyerActivity's fields;
 * each static method sets one field independently of the other, so the order of calls does not
 * matter.
 */
package nz.co.fenrevel.property.feature.app;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class AppsflyerActivity_MembersInjector {
  public static void injectAppConfig(AppsflyerActivity instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(AppsflyerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
