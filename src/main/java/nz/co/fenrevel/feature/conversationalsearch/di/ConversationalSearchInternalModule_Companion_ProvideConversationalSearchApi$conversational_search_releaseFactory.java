/*
 * Builds a ConversationalSearchApi from a Retrofit instance through
 * ConversationalSearchInternalModule.Companion. The constructor keeps only a Provider, so no
 * Retrofit is obtained until get runs, and a fresh lookup happens on every call. Callers that
 * already hold a Retrofit can use the static method directly and skip the Provider. Both paths
 * reject a null API through checkNotNullFromProvides.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;

import retrofit2.Retrofit;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory implements Factory<ConversationalSearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationalSearchApi get() {
    // Whether repeated calls share one Retrofit depends only on how retrofitProvider is bound.
    // This method neither caches the Retrofit nor caches the API it builds.
    return provideConversationalSearchApi$conversational_search_release(retrofitProvider.get());
  }

  public static ConversationalSearchApi provideConversationalSearchApi$conversational_search_release(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchApi$conversational_search_release(retrofit));
  }
}
