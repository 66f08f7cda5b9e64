/*
 * Supplies an OkHttpClient.Builder built by AppModule from an ordered set of Interceptors. get()
 * resolves the LinkedHashSet through its Provider and the static method passes it to the module,
 * null-checking the builder.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Instrumented
public final class AppModule_ProvideOkHttpClientBuilder$property_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule instance;
  /**
   * LinkedHashSet keeps insertion order and holds no duplicates, so the module sees each
   * interceptor once, in the order it was added.
   */
  private final Provider<LinkedHashSet<Interceptor>> interceptorsProvider;

  public AppModule_ProvideOkHttpClientBuilder$property_releaseFactory(AppModule instance,
      Provider<LinkedHashSet<Interceptor>> interceptorsProvider) {
    this.instance = instance;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder$property_release(instance, interceptorsProvider.get());
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder$property_release(AppModule instance,
      LinkedHashSet<Interceptor> interceptors) {
    // A null builder from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder$property_release(interceptors));
  }
}
