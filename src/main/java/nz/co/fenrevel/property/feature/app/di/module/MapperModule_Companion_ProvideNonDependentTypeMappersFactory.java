/*
 * Returns the set of TypeMapper instances that MapperModule's companion object supplies without
 * inputs. It keeps no state, and each get() calls the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import nz.co.fenrevel.common.analytics.api.TypeMapper;

@Instrumented
public final class MapperModule_Companion_ProvideNonDependentTypeMappersFactory implements Factory<Set<TypeMapper>> {
  public MapperModule_Companion_ProvideNonDependentTypeMappersFactory() {
  }

  @Override
  public Set<TypeMapper> get() {
    return provideNonDependentTypeMappers();
  }

  public static Set<TypeMapper> provideNonDependentTypeMappers() {
    // Only null is rejected, with NullPointerException; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(MapperModule.Companion.provideNonDependentTypeMappers());
  }
}
