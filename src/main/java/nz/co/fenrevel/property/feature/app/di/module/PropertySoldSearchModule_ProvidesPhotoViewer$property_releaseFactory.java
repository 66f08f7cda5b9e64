/*
 * Supplies the PhotoViewer for sold search by calling
 * PropertySoldSearchModule.providesPhotoViewer$property_release on the stored module. It needs no
 * other dependency.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer;

@Instrumented
public final class PropertySoldSearchModule_ProvidesPhotoViewer$property_releaseFactory implements Factory<PhotoViewer> {
  private final PropertySoldSearchModule module;

  public PropertySoldSearchModule_ProvidesPhotoViewer$property_releaseFactory(PropertySoldSearchModule module) {
    this.module = module;
  }

  @Override
  public PhotoViewer get() {
    return providesPhotoViewer$property_release(module);
  }


	public static PhotoViewer providesPhotoViewer$property_release(PropertySoldSearchModule instance) {
		// Nothing is cached, so each call asks the module again. A null result throws
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.providesPhotoViewer$property_release());
	}
}
