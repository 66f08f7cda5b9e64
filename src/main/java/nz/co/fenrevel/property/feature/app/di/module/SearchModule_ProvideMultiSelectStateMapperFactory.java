/*
 * Creates a MultiSelectStateMapper from the RemoteConfig by delegating to SearchModule.INSTANCE,
 * and fails with a NullPointerException if the module yields null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;

@Instrumented
public final class SearchModule_ProvideMultiSelectStateMapperFactory implements Factory<MultiSelectStateMapper> {
  private final Provider<RemoteConfig> appConfigProvider;

  public SearchModule_ProvideMultiSelectStateMapperFactory(Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call fetches the RemoteConfig afresh and asks the module again. Nothing is cached here,
   * so any reuse depends on how the injector scopes this binding.
   */
  @Override
  public MultiSelectStateMapper get() {
    return provideMultiSelectStateMapper(appConfigProvider.get());
  }

  public static MultiSelectStateMapper provideMultiSelectStateMapper(RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideMultiSelectStateMapper(appConfig));
  }
}
