/*
 * Supplies the SubConfigFactory for reporting a listing by calling
 * PropertyListingDetailsModule.provideReportListingSubConfigFactory on the stored module instance.
 * Nothing is cached here, so every get() asks the module again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory implements
		Factory<SubConfigFactory> {
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideReportListingSubConfigFactory(module);
  }


	public static SubConfigFactory provideReportListingSubConfigFactory(PropertyListingDetailsModule instance) {
		// A null return from the module method becomes a NullPointerException instead of being
		// injected.
		return Preconditions.checkNotNullFromProvides(instance.provideReportListingSubConfigFactory());
	}
}
