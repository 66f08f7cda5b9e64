/*
 * Sets MemberFeedbackFragment's dependencies one at a time. Each static inject method writes a
 * single value directly into a field of the given fragment, so those fields must be visible from
 * this package. Nothing here checks for null or enforces an order. The fragment sees only the
 * values set before it uses them, and a second call for the same field replaces the first value.
 */
package nz.co.fenrevel.memberfeedback;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class MemberFeedbackFragment_MembersInjector {
  /**
   * The factory is typed to the fragment's nested MemberFeedbackViewModel, so it cannot accept a
   * factory for any other view model.
   */
  public static void injectViewModelFactory(MemberFeedbackFragment instance,
      ViewModelFactory<MemberFeedbackFragment.MemberFeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MemberFeedbackFragment instance,
      MemberFeedbackAnalyticsProvider analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(MemberFeedbackFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLogger(MemberFeedbackFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectWrapper(MemberFeedbackFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAlertables(MemberFeedbackFragment instance, Alertables alertables) {
    instance.alertables = alertables;
  }
}
