/*
 * Dagger Factory that returns the LinkedHashSet of OkHttp interceptors supplied by the held
 * BuildTypeModule, calling the module anew on each get.
 */
package nz.co.fenrevel.property.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;

import okhttp3.Interceptor;

@Instrumented
public final class BuildTypeModule_ProvideInterceptors$property_releaseFactory implements Factory<LinkedHashSet<Interceptor>> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideInterceptors$property_releaseFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public LinkedHashSet<Interceptor> get() {
    return provideInterceptors$property_release(module);
  }

    /**
     * LinkedHashSet keeps insertion order, so consumers see the interceptors in the order the
     * module added them. The same set reference is returned, and only a null set is rejected.
     */
    public static LinkedHashSet<Interceptor> provideInterceptors$property_release(BuildTypeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideInterceptors$property_release());
    }
}
