/*
 * Supplies an OkHttp Interceptor from the held BuildTypeModule's provideStethoInterceptor. It
 * returns the same Interceptor type as the chuck and mock factories and differs only in the module
 * method it calls.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BuildTypeModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideStethoInterceptorFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor(module);
  }

  public static BuildTypeModule_ProvideStethoInterceptorFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideStethoInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides rejects a null result instead of passing it on.
   */
  public static Interceptor provideStethoInterceptor(BuildTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInterceptor());
  }
}
