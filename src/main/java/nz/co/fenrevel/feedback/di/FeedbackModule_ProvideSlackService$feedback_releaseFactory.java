/*
 * Supplies a SlackApi to the dependency graph. get() resolves an OkHttpClient from its provider
 * and passes it, with the held module, to the static method, which delegates to the module's
 * provider method.
 */
package nz.co.fenrevel.feedback.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.feedback.data.repo.SlackApi;

import okhttp3.OkHttpClient;

@Instrumented
public final class FeedbackModule_ProvideSlackService$feedback_releaseFactory implements Factory<SlackApi> {
  private final FeedbackModule module;
  private final Provider<OkHttpClient> clientProvider;

  public FeedbackModule_ProvideSlackService$feedback_releaseFactory(FeedbackModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SlackApi get() {
    // Nothing is cached here: every get() fetches the client and asks the module again.
    return provideSlackService$feedback_release(module, clientProvider.get());
  }

  public static SlackApi provideSlackService$feedback_release(FeedbackModule instance,
      OkHttpClient client) {
    // A null from the module makes Dagger's check throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSlackService$feedback_release(client));
  }
}
