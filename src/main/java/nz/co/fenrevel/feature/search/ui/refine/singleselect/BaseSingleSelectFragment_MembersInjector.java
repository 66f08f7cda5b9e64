/*
 * Assigns dependencies into a BaseSingleSelectFragment's fields, one static method per field, for
 * dependency-injection code to call after the fragment is created. Each method writes its argument
 * straight into the matching field with no null check. The methods do not depend on each other, so
 * they can run in any order, and calling one again replaces the earlier value.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class BaseSingleSelectFragment_MembersInjector {

   public static void injectAlertables(BaseSingleSelectFragment instance, Alertables alertables) {
      instance.alertables = alertables;
   }

   public static void injectAnalytics(BaseSingleSelectFragment instance, Analytics analytics) {
      instance.analytics = analytics;
   }

   public static void injectConfig(BaseSingleSelectFragment instance, RemoteConfig config) {
      instance.config = config;
   }

   public static void injectLogger(BaseSingleSelectFragment instance, Logger logger) {
      instance.logger = logger;
   }

   public static void injectWrapper(BaseSingleSelectFragment instance, FenreVelWrapper wrapper) {
      instance.wrapper = wrapper;
   }
}
