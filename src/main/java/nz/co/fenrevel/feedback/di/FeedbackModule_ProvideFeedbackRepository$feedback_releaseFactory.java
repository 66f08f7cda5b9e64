/*
 * Supplies a FeedbackRepository to the dependency graph. get() resolves a SlackApi from its
 * provider and passes it, with the held module, to the static provide method, which calls the
 * module's own provider method. The static path also lets callers build a repository from an
 * already resolved SlackApi without a factory instance.
 */
package nz.co.fenrevel.feedback.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.feedback.data.repo.FeedbackRepository;
import nz.co.fenrevel.feedback.data.repo.SlackApi;

@Instrumented
public final class FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory implements Factory<FeedbackRepository> {
  private final FeedbackModule module;
  private final Provider<SlackApi> slackApiProvider;

  public FeedbackModule_ProvideFeedbackRepository$feedback_releaseFactory(FeedbackModule module, Provider<SlackApi> slackApiProvider) {
    this.module = module;
    this.slackApiProvider = slackApiProvider;
  }

  @Override
  public FeedbackRepository get() {
    return provideFeedbackRepository$feedback_release(module, slackApiProvider.get());
  }

  public static FeedbackRepository provideFeedbackRepository$feedback_release(FeedbackModule instance,
      SlackApi slackApi) {
    // Dagger's check throws NullPointerException when the module returns null, so a null
    // repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackRepository$feedback_release(slackApi));
  }
}
