/*
 * Supplies an OkHttp Interceptor from the held BuildTypeModule's provideMockInterceptor and takes
 * no other inputs.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BuildTypeModule_ProvideMockInterceptorFactory implements Factory<Interceptor> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideMockInterceptorFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideMockInterceptor(module);
  }

  public static BuildTypeModule_ProvideMockInterceptorFactory create(BuildTypeModule module) {
    return new BuildTypeModule_ProvideMockInterceptorFactory(module);
  }

  /**
   * Each call asks the module again because the factory keeps no interceptor itself. A null result
   * throws through checkNotNullFromProvides.
   */
  public static Interceptor provideMockInterceptor(BuildTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockInterceptor());
  }
}
