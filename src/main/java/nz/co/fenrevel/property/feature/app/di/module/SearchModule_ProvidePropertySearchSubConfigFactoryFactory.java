/*
 * Provides the SubConfigFactory with no inputs, asking SearchModule.INSTANCE each time and
 * rejecting a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class SearchModule_ProvidePropertySearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  public SearchModule_ProvidePropertySearchSubConfigFactoryFactory() {
  }

  /**
   * Delegates to the static method, so both entry points share one null check.
   */
  @Override
  public SubConfigFactory get() {
    return providePropertySearchSubConfigFactory();
  }

  public static SubConfigFactory providePropertySearchSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchSubConfigFactory());
  }
}
