/*
 * Binds OkHttpClient for injection by asking AppModule to take it from the wrapper, and turns a
 * null client into a NullPointerException at the point of provision.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

/**
 * Gets OkHttpClient through the module from FenreVelWrapper, which is resolved on each get().
 */
@Instrumented
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule instance;
  /**
   * Held as a Provider, so the wrapper binding is resolved only when a client is requested.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule instance,
      Provider<FenreVelWrapper> wrapperProvider) {
    this.instance = instance;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(instance, wrapperProvider.get());
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, FenreVelWrapper wrapper) {
    // Static form for callers that already hold a wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(wrapper));
  }
}
