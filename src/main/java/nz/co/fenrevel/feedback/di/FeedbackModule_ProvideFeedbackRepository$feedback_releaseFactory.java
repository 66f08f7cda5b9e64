package nz.co.fenrevel.feedback.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;

@Instrumented
public final class FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory {
  /**
   * Delegates to the module and rejects a null result, so a null repository fails at injection
   * rather than later.
   */
  public static FeedbackRepository provideFeedbackRepository$feedback_release(FeedbackModule instance,
      SlackApi slackApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository$feedback_release(slackApi));
  }
}
