/*
 * Supplies an OkHttp Interceptor from BuildTypeModule.provideChuckInterceptor. It combines the
 * held module instance with a Context read from its provider on each get() call.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class BuildTypeModule_ProvideChuckInterceptorFactory implements Factory<Interceptor> {
  /**
   * Fixed for the factory's lifetime, unlike the Context, which is fetched on every call.
   */
  private final BuildTypeModule module;

  private final Provider<Context> contextProvider;

  public BuildTypeModule_ProvideChuckInterceptorFactory(BuildTypeModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideChuckInterceptor(module, contextProvider.get());
  }

  public static BuildTypeModule_ProvideChuckInterceptorFactory create(BuildTypeModule module,
      Provider<Context> contextProvider) {
    return new BuildTypeModule_ProvideChuckInterceptorFactory(module, contextProvider);
  }

  /**
   * Returns the module's interceptor unchanged once checkNotNullFromProvides confirms it is not
   * null.
   */
  public static Interceptor provideChuckInterceptor(BuildTypeModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideChuckInterceptor(context));
  }
}
