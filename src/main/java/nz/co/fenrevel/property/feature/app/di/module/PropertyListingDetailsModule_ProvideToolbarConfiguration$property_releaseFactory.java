/*
 * Supplies the ToolbarConfiguration bound by PropertyListingDetailsModule. Both the instance get()
 * and the static entry point go through the module's provideToolbarConfiguration$property_release
 * method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration;

@Instrumented
public final class PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory implements
		Factory<ToolbarConfiguration> {
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public ToolbarConfiguration get() {
    return provideToolbarConfiguration$property_release(module);
  }


	/**
	 * Static, so a caller that already holds a module can get the value without a factory. The
	 * result is checked, and a null fails with NullPointerException.
	 */
	public static ToolbarConfiguration provideToolbarConfiguration$property_release(PropertyListingDetailsModule instance) {
		return Preconditions.checkNotNullFromProvides(instance.provideToolbarConfiguration$property_release());
	}
}
