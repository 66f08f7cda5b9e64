/*
 * Builds a Retrofit from an AnvilEnvironment, an OkHttpClient and a Json through
 * ConversationalSearchInternalModule.Companion. The constructor only stores the three Providers,
 * so none of the inputs is created until get runs. The static method accepts ready values for
 * callers that already have them. A null Retrofit from the module fails in
 * checkNotNullFromProvides.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory implements Factory<Retrofit> {
  private final Provider<AnvilEnvironment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory(
      Provider<AnvilEnvironment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Json> jsonProvider) {
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the environment is fetched first, then the
    // client, then the Json. If one Provider throws, the ones after it are never called and no
    // Retrofit is built.
    return provideRetrofit$conversational_search_release(environmentProvider.get(), okHttpClientProvider.get(), jsonProvider.get());
  }

  public static Retrofit provideRetrofit$conversational_search_release(
      AnvilEnvironment environment, OkHttpClient okHttpClient, Json json) {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideRetrofit$conversational_search_release(environment, okHttpClient, json));
  }
}
