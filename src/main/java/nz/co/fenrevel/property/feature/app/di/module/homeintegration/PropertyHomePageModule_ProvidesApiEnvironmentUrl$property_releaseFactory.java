/*
 * Exposes a PropertyHomeApiEnvironment to the graph. It obtains a FenreVelWrapper from its
 * provider at get() time and passes it to the module's providesApiEnvironmentUrl$property_release
 * method. Unlike the provideX factories nearby, the module method's name starts with provides, and
 * the static helper here keeps that spelling.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the property home API environment, derived from FenreVelWrapper.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory implements Factory<PropertyHomeApiEnvironment> {
  private final PropertyHomePageModule module;

  // Queried on every get(). The environment returned therefore reflects whichever wrapper this
  // provider yields at that moment.
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory(
      PropertyHomePageModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public PropertyHomeApiEnvironment get() {
    // The wrapper is resolved before the module runs. An exception from its provider leaves the
    // module uncalled.
    return providesApiEnvironmentUrl$property_release(module, fenreVelWrapperProvider.get());
  }

  public static PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory create(
      PropertyHomePageModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    // Stores references only. No wrapper is built until get().
    return new PropertyHomePageModule_ProvidesApiEnvironmentUrl$property_releaseFactory(module, fenreVelWrapperProvider);
  }

  public static PropertyHomeApiEnvironment providesApiEnvironmentUrl$property_release(
      PropertyHomePageModule instance, FenreVelWrapper fenreVelWrapper) {
    // Static variant for a wrapper already in hand. A null environment from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$property_release(fenreVelWrapper));
  }
}
