/*
 * Binds the LocationParameterMapper interface to the concrete DefaultLocationParameterMapper.
 * get() obtains the concrete mapper from its provider. The static helper then passes it through
 * the MultiRegionSelectionModule singleton, and whatever that returns becomes the interface
 * instance handed out.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MultiRegionSelectionModule_ProvideLocationParameterMapperFactory implements Factory<LocationParameterMapper> {
  // Concrete mapper. Callers asking for LocationParameterMapper receive the module method's return
  // value, not this provider's output directly.
  private final Provider<DefaultLocationParameterMapper> defaultLocationParameterMapperProvider;

  public MultiRegionSelectionModule_ProvideLocationParameterMapperFactory(
      Provider<DefaultLocationParameterMapper> defaultLocationParameterMapperProvider) {
    this.defaultLocationParameterMapperProvider = defaultLocationParameterMapperProvider;
  }

  @Override
  public LocationParameterMapper get() {
    return provideLocationParameterMapper(defaultLocationParameterMapperProvider.get());
  }

  public static LocationParameterMapper provideLocationParameterMapper(
      DefaultLocationParameterMapper defaultLocationParameterMapper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationParameterMapper(defaultLocationParameterMapper));
  }
}
