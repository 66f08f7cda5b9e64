/*
 * Builds the notes RetrofitService from a PropertyNotesApiEnvironment and an OkHttpClient, both
 * obtained from providers when get() runs. The module turns the two into the service, and a null
 * result is rejected before it is returned.
 */
package nz.co.fenrevel.property.notes.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment;
import nz.co.fenrevel.property.notes.network.RetrofitService;

import okhttp3.OkHttpClient;

@Instrumented
public final class PropertyNotesModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final PropertyNotesModule module;

  /**
   * The environment is resolved at each get(), so the service is built against whatever
   * environment this provider yields at that time.
   */
  private final Provider<PropertyNotesApiEnvironment> apiEnvironmentProvider;

  /**
   * Held unresolved like the environment provider. The client is requested only during get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PropertyNotesModule_ProvideRetrofitServiceFactory(PropertyNotesModule module,
      Provider<PropertyNotesApiEnvironment> apiEnvironmentProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitService get() {
    // Resolves the environment before the client, then passes both with the stored module to the
    // static method.
    return provideRetrofitService(module, apiEnvironmentProvider.get(), okHttpClientProvider.get());
  }

  /**
   * The argument order matches the module method: environment, then client.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static RetrofitService provideRetrofitService(PropertyNotesModule instance,
      PropertyNotesApiEnvironment apiEnvironment, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitService(apiEnvironment, okHttpClient));
  }
}
